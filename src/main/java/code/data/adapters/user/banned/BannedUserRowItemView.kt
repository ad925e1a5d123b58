/*
 * A row view for a banned user. Assigning a User through setModel runs the boundModel setter,
 * which writes the name and starts an avatar load that uses a default avatar as both placeholder
 * and fallback. Child views are found once and cached by id in findCachedView, and getViewById
 * uses the same cache.
 */
package code.data.adapters.user.banned

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import code.R
import code.data.database.user.User
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class BannedUserRowItemView : BaseConstraintLayout, IModelView<User> {

    private var viewCache: HashMap<Int?, View?>? = null

    val TAG: String = BannedUserRowItemView::class.java.simpleName

    private var listener: IModelView.Listener? = null

    override fun getListener() = listener

    override fun setListener(listener: IModelView.Listener?) {
        this.listener = listener
    }

    override fun getModel(): User? = boundModel

    override fun setModel(model: User?) {
        boundModel = model
    }

    private var boundModel: User? = null
        set(value) {
            // A null user leaves the previous name and avatar on screen.
            field = value

            value?.apply {
                (findCachedView(R.id.viewPersonName) as TextView).text = name

                val decor = RequestOptions()
                        .centerCrop()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                        .priority(Priority.HIGH)

                // The cast requires viewPersonImage to be an AppCompatImageView or a subclass of
                // it, otherwise it throws.
                loadImage(context, avatarUrl, findCachedView(R.id.viewPersonImage) as AppCompatImageView, decor)
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initViews() {
        if (isInEditMode) return
    }

    override fun getViewById(i: Int): View? = findCachedView(i)

    private fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        // Ids that are not found are cached as null and looked up again on each call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
