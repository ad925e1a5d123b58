/*
 * Row view for the person of an order, a UserOrderData: setModel puts the name into itemText and
 * hands avatarUrl and itemImage to loadImage.
 */
package code.data.adapters.order.user

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.data.UserOrderData
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.request.RequestOptions

/**
 * Shows the person an order is for: name and avatar.
 */
class UserItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<UserOrderData> {
    /**
     * Kept for AdapterItem's binding and returned by getListener; nothing in this view calls it.
     */
    private var listener: Listener? = null
    private var model: UserOrderData? = null

    override fun getModel(): UserOrderData? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: UserOrderData?) {
        this.model = model
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.name
            // Unlike the guest tiles, this bind asks for no placeholder or circle crop, only
            // ic_avatar as the error image.
            loadImage(context, it.avatarUrl, getViewById(R.id.itemImage) as ImageView, RequestOptions().error(R.drawable.ic_avatar))
        }
    }

    override fun initViews() {
    }
}
