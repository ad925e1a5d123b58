/*
 * Shows an integer order value through a formatted string pattern in a square linear layout. Its
 * tap handler passes action code 124 and the value to the listener. Child lookups use a per-id
 * findViewById cache.
 */
package code.data.adapters.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import code.R
import code.ui.widget.BaseLinearLayout
import code.utils.Res
import code.utils.interfaces.IModelView

import java.util.HashMap

class OrderValueView(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs), IModelView<Int> {
    private var listener: Listener? = null
    private var model: Int? = null
    val TAG = OrderValueView::class.java.simpleName
    private var viewCache: HashMap<Int, View?>? = null

    override fun getModel(): Int? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun setModel(model: Int?) {
        this.model = model
        (getViewById(R.id.orderValueAmount) as TextView).text = Res.format(R.string.pattern_order_value, model)
    }

    override fun setupClickListener() {
        if (isInEditMode) return

        setOnClickListener {
            // No tap is reported while the model is null.
            model?.let {
                listener?.onModelAction(124, it)
            }
        }
    }

    // Square view: the width is used for both dimensions
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is discarded, so the measured height follows only the width
        // constraint and ignores any height limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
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
