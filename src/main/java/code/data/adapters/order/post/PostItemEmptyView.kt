/*
 * Row view for a Post shown without an image: setModel writes only its text into itemText, and the
 * listener from AdapterItem is kept just to be returned.
 */
package code.data.adapters.order.post

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import code.R
import code.data.database.fbPost.Post
import code.ui.widget.BaseConstraintLayout
import code.utils.interfaces.IModelView

/**
 * Shows a post without an image: its text only.
 */
class PostItemEmptyView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<Post> {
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
        // A null text leaves the TextView empty; the layout must have itemText as a TextView or
        // the cast throws.
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.text
        }
    }

    override fun initViews() {
    }
}
