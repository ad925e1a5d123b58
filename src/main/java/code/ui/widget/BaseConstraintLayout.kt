/*
 * Base of the row views: when inflation ends it calls the subclass's initViews, where child
 * lookups and click handlers belong.
 */
package code.ui.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import code.utils.interfaces.IModelView

/**
 * Item view base: initViews runs once the children are inflated. ConstraintLayout already finds a
 * child by id with getViewById.
 */
abstract class BaseConstraintLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Lets the item views name their IModelView listener Listener.
     */
    typealias Listener = IModelView.Listener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after the XML children are added, so initViews can already find them by id.
        initViews()
    }

    abstract fun initViews()
}
