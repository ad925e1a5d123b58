/*
 * Binds an Order to a row that shows current and total counts, a user image, a progress bar and a
 * status icon, and reports taps on the row to the listener. setModel fills the two count texts
 * first. It then sets the image, progress and status inside a try block that catches and drops any
 * Throwable. Child views come from getViewById, a per-id cache over findViewById.
 */
package code.data.adapters.order

import android.content.Context
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import code.R
import code.data.Order
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.Res
import code.utils.interfaces.IModelView

import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions

import java.util.HashMap

class OrderItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<Order> {
    private var listener: Listener? = null
    private var model: Order? = null
    val TAG = OrderItemView::class.java.simpleName
    private var viewCache: HashMap<Int, View?>? = null

    override fun getModel(): Order? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun setModel(model: Order?) {
        this.model = model
        (getViewById(R.id.orderCurrent) as TextView).text = Res.format(R.string.pattern_current_order_count, model?.current)
        (getViewById(R.id.orderTotal) as TextView).text = model?.total.toString()
        try {
            model?.let {
                // The stored photoUrl is used only when both photo and photoUrl are non-null;
                // otherwise a picture URL is built from userId.
                val url = if (model.photo != null && model.photoUrl != null) {
                    model.photoUrl
                } else {
                    String.format("http://graph.facebook.com/%d/picture?type=square&width=720", model.userId)
                }
                val errorOptions = RequestOptions()
                        .centerCrop()
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_avatar))
                        .priority(Priority.HIGH)
                // set image
                loadImage(context, url, getViewById(R.id.orderImage) as ImageView, errorOptions)
                // Progress is current divided by total, scaled to 0–100 and truncated: current 3
                // of total 12 gives 0.25, so the bar shows 25.
                val fraction = model.current.toFloat() / model.total
                (getViewById(R.id.orderProgress) as ProgressBar).progress = (fraction * 100).toInt()

                // Status 1 shows the play icon, -1 the block icon, and any other value the pause
                // icon.
                if (it.status == 1) {
                    (getViewById(R.id.orderStatus) as ImageView).setImageResource(R.drawable.a_ic_play_order)
                }else if (it.status == -1) {
                    (getViewById(R.id.orderStatus) as ImageView).setImageResource(R.drawable.a_ic_block_order)
                }else {
                    (getViewById(R.id.orderStatus) as ImageView).setImageResource(R.drawable.a_ic_pause_order)
                }
            }
        } catch (th: Throwable) {

        }
    }

    override fun initViews() {
        if (isInEditMode) return

        // Taps are reported only once a model is set, passing action code 125 with the Order.
        setOnClickListener {
            model?.let {
                listener?.onModelAction(125, it)
            }
        }
    }

    override fun getViewById(i: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![i]
        if (v == null) {
            v = findViewById(i)
            viewCache!![i] = v
        }
        return v
    }
}
