/*
 * Row view bound to a Photo: setModel passes its url and the itemImage child to loadImage, with
 * Glide options naming ic_avatar as the image for a failed load.
 */
package code.data.adapters.order.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import code.R
import code.data.database.fbPhoto.Photo
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.request.RequestOptions

/**
 * Shows a photo of an order.
 */
class PhotoItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<Photo> {
    /**
     * Stored for AdapterItem's binding and returned by getListener; nothing in this view calls it.
     */
    private var listener: Listener? = null
    private var model: Photo? = null

    override fun getModel(): Photo? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: Photo?) {
        this.model = model
        model?.let {
            // A fresh RequestOptions is built on every bind; itemImage must be an ImageView or the
            // cast throws.
            loadImage(context, it.url, getViewById(R.id.itemImage) as ImageView, RequestOptions().error(R.drawable.ic_avatar))
        }
    }

    override fun initViews() {
    }
}
