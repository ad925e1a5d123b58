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

class OrderValueViewWide(context: Context, attrs: AttributeSet) : BaseLinearLayout(context, attrs), IModelView<Int> {
    /**
     * The width-to-height ratio is aspectWidth:aspectHeight, here 2:1. Integer division rounds the
     * derived height down, so 401 wide gives 200.
     */
    private val aspectWidth = 2
    private val aspectHeight = 1
    private var listener: Listener? = null
    private var model: Int? = null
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
            model?.let {
                // Uses the same action code 124 as OrderValueView, so the listener gets the same
                // event from both.
                listener?.onModelAction(124, it)
            }
        }
    }

    /**
     * Fits the largest 2:1 box inside the offered sizes and measures it EXACTLY, whatever the
     * incoming modes. For example, 400x300 becomes 400x200, and 400x150 becomes 300x150. An
     * UNSPECIFIED height, as a vertical list gives its rows, does not bound the box.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Keep aspect ratio
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val wantedHeight = widthSize * aspectHeight / aspectWidth
        val wantedWidth = aspectWidth * heightSize / aspectHeight
        when {
            wantedHeight > heightSize && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED -> // width should be smaller
                widthSize = wantedWidth
            else -> // height should be smaller
                heightSize = wantedHeight
        }

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthSize,
                View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightSize,
                View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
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
