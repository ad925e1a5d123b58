/*
 * Row view bound to an ItemSection: setModel puts the title into itemText and the icon resource
 * into itemImage, while the listener from AdapterItem is only stored and returned.
 */
package code.data.adapters.itemsection

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.ui.widget.BaseConstraintLayout
import code.utils.interfaces.IModelView

/**
 * Shows a section of a list: its title and icon.
 */
class ItemSectionView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<ItemSection> {
    private var listener: Listener? = null
    private var model: ItemSection? = null

    override fun getModel(): ItemSection? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A null model is stored, and what was bound before stays on screen.
     */
    override fun setModel(model: ItemSection?) {
        this.model = model
        // Both children must exist with these view types, or a cast throws; icon is read as a
        // drawable resource id.
        model?.let {
            (getViewById(R.id.itemText) as TextView).text = it.title
            (getViewById(R.id.itemImage) as ImageView).setImageResource(it.icon)
        }
    }

    override fun initViews() {
    }
}
