/*
 * A statistics row view that fills its title, counter and icon whenever a model is assigned
 * through setModel. The assignment goes through the boundModel setter, and all the binding work
 * happens there. Child views are looked up through findCachedView, which keeps them in a lazily
 * made map; getViewById uses the same map. The listener is only stored and returned here.
 */
package code.data.adapters.statistics

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

class StatisticItemView : BaseConstraintLayout, IModelView<IStatItem> {
    /**
     * Created on the first lookup. It maps view ids to the views found for them, and an entry can
     * be null when the layout has no view with that id.
     */
    private var viewCache: HashMap<Int?, View?>? = null

    val TAG: String = StatisticItemView::class.java.simpleName

    private var listener: IModelView.Listener? = null

    override fun getListener() = listener

    override fun setListener(listener: IModelView.Listener?) {
        this.listener = listener
    }

    override fun getModel(): IStatItem? = boundModel

    override fun setModel(model: IStatItem?) {
        boundModel = model
    }

    private var boundModel: IStatItem? = null
        set(model) {
            field = model
            model?.apply {
                (findCachedView(R.id.tvStatItemTitle) as TextView).text = title
                (findCachedView(R.id.tvStatItemCounter) as TextView).text = counter.toString()
                // apply returns its receiver, so the elvis fallback below runs only when image is
                // null. It then shows the same default drawable that the url load uses as its
                // placeholder.
                image?.apply {
                    // A null or 0 resource id means the icon is loaded from its url instead
                    if ((resId ?: 0) != 0) {
                        (findCachedView(R.id.ivStatItemIcon) as ImageView).setImageResource(resId ?: 0)
                    } else {
                        // The default drawable is used both while the image loads and when the
                        // load fails.
                        val decor = RequestOptions()
                                .centerCrop()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.a_bg_fb_btn))
                                .error(ContextCompat.getDrawable(context, R.drawable.a_bg_fb_btn))
                                .priority(Priority.HIGH)

                        loadImage(context, url, findCachedView(R.id.ivStatItemIcon) as ImageView, decor)
                    }
                }
                        ?: (findCachedView(R.id.ivStatItemIcon) as ImageView).setImageResource(R.drawable.a_bg_fb_btn)
            }
        }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initViews() {
        // Nothing else is set up, so all view work is left to the model setter.
        if (isInEditMode) return
    }

    override fun getViewById(i: Int): View? = findCachedView(i)

    private fun findCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        // A missing id stores null, and a null entry fails this check, so such ids are searched
        // again on every call.
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
