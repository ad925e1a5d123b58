/*
 * Row view for a Post with an image: setModel writes the text into itemText and passes imageUrl
 * with the itemImage child to loadImage.
 */
package code.data.adapters.order.post

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.data.database.fbPost.Post
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.request.RequestOptions

/**
 * Shows a post of an order: its text and its image.
 */
class PostItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<Post> {
    private var listener: Listener? = null
    private var model: Post? = null

    override fun getModel(): Post? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: Post?) {
        this.model = model
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.text
            // The text is set before the image is requested, and new options on each bind name
            // ic_avatar as the error image. Both children must exist with these types, or a cast
            // throws.
            loadImage(context, it.imageUrl, getViewById(R.id.itemImage) as ImageView, RequestOptions().error(R.drawable.ic_avatar))
        }
    }

    override fun initViews() {
    }
}
