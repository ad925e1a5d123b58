/*
 * Row view bound to an AvowalText: setModel writes the text into the itemText child, while the
 * listener passed in by AdapterItem is only kept and handed back.
 */
package code.data.adapters.friend.send.answer

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import code.R
import code.ui.widget.BaseConstraintLayout
import code.utils.interfaces.IModelView

/**
 * Shows the text of an avowal to send to a friend.
 */
class FriendAnswerSendView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<AvowalText> {
    private var listener: Listener? = null
    private var model: AvowalText? = null

    override fun getModel(): AvowalText? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: AvowalText?) {
        this.model = model
        // The layout must hold a TextView with id itemText among this layout's own children, or
        // getViewById finds nothing and the cast throws.
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.text
        }
    }

    override fun initViews() {
    }
}
