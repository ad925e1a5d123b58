/*
 * Base for LinearLayout item views. Once inflation has attached the children, onFinishInflate
 * calls each subclass's setupClickListener, so that method can already look up child views.
 */
package code.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import code.utils.interfaces.IModelView

/**
 * Item view base: setupClickListener runs once the children are inflated.
 */
abstract class BaseLinearLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Lets the item views name their IModelView listener Listener.
     */
    typealias Listener = IModelView.Listener

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after super, so the children are in place when click listeners are attached to
        // them.
        setupClickListener()
    }

    abstract fun setupClickListener()

    /**
     * Open, so subclasses can swap the lookup. It gives null when no child has the id.
     */
    open fun getViewById(i: Int): View? = findViewById(i)
}
