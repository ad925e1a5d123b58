/*
 * Binds an ItemTop model to a list row: it sets the text, shows or hides a count, and loads the
 * image with an avatar fallback. Each child lookup goes through getViewById, which keeps
 * findViewById results per id so repeated binds skip the tree search. The listener is only stored
 * and returned here, and nothing in this view calls it.
 */
package code.data.adapters.itemtop

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import code.R
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImageResource
import code.utils.interfaces.IModelView

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

import java.util.HashMap

class ItemTopView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<ItemTop> {
    private var listener: Listener? = null
    private var model: ItemTop? = null
    val TAG = ItemTopView::class.java.simpleName
    private var viewCache: HashMap<Int, View?>? = null

    override fun getModel(): ItemTop? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun setModel(model: ItemTop?) {
        this.model = model
        model?.let {
            (getViewById(R.id.viewTopText) as TextView).text = it.text
            // A count of -1 sets the count view to GONE, so it takes no space instead of showing
            // the number.
            if (it.count != -1) {
                (getViewById(R.id.viewTopCount) as TextView).text = it.count.toString()
                (getViewById(R.id.viewTopCount) as TextView).visibility = View.VISIBLE
            } else {
                (getViewById(R.id.viewTopCount) as TextView).visibility = View.GONE
            }
            // The avatar drawable is the placeholder while the image loads and also the image
            // shown if loading fails, and the load runs at high priority.
            val errorOptions = RequestOptions()
                    .centerCrop()
                    .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                    .error(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                    .priority(Priority.HIGH)
            // set image
            loadImageResource(context, it.image, getViewById(R.id.viewTopImage) as AppCompatImageView, errorOptions)
        }
    }

    override fun initViews() {
        if (isInEditMode) return
    }

    override fun getViewById(i: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // A lookup that found nothing is stored as null, so the next call for that id searches the
        // tree again.
        var v = viewCache!![i]
        if (v == null) {
            v = findViewById(i)
            viewCache!![i] = v
        }
        return v
    }
}
