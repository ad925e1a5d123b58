/*
 * Row view for a Video of an order: setModel puts its title into itemText and has loadImage fetch
 * thumbUrl into itemImage.
 */
package code.data.adapters.order.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.data.database.fbVideo.Video
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.request.RequestOptions

/**
 * Shows a video of an order: its title and its thumbnail.
 */
class VideoItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<Video> {
    /**
     * Stored for AdapterItem and handed back by getListener; this view never invokes it.
     */
    private var listener: Listener? = null
    private var model: Video? = null

    override fun getModel(): Video? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: Video?) {
        this.model = model
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.title
            // A fresh RequestOptions on each bind names ic_avatar as the error image when the
            // thumbnail fails.
            loadImage(context, it.thumbUrl, getViewById(R.id.itemImage) as ImageView, RequestOptions().error(R.drawable.ic_avatar))
        }
    }

    override fun initViews() {
    }
}
