/*
 * Tile for one guest or fan, showing a name, a round avatar and a ban mark that appears while the
 * tile is selected. The selected flag is the only state, and setSelection keeps the mark in step
 * with it. setModel clears the flag, and taps advance it and report this view to the listener that
 * AdapterItem handed in, which reaches BaseListFragment.onItemAction.
 */
package code.data.adapters.user.guest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import code.R
import code.data.adapters.user.person.IGuestPerson
import code.ui.widget.BaseConstraintLayout
import code.utils.loadImage
import code.utils.interfaces.IModelView

import com.bumptech.glide.request.RequestOptions

/**
 * A guest or fan tile. The first tap selects it and shows the ban mark (action 1); a tap on the
 * selected tile asks to ban the person (action 0). Both report the view itself.
 */
class GuestGridItemView(context: Context, attrs: AttributeSet) : BaseConstraintLayout(context, attrs), IModelView<IGuestPerson> {
    private var listener: Listener? = null
    private var model: IGuestPerson? = null
    private var selected = false

    override fun getModel(): IGuestPerson? = model

    override fun getListener() = listener

    override fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * A new model starts unselected.
     */
    override fun setModel(model: IGuestPerson?) {
        this.model = model
        // Tiles are reused for other people, so a mark left from the previous person must not
        // carry over.
        setSelection(false)
        model?.let {
            (getViewById(R.id.viewPersonName) as TextView).text = it.name
            loadImage(context, it.avatarUrl, getViewById(R.id.viewPersonImage) as ImageView,
                    RequestOptions().circleCrop().placeholder(R.drawable.ic_avatar).error(R.drawable.ic_avatar))
        }
    }

    fun setSelection(selected: Boolean) {
        this.selected = selected
        getViewById(R.id.viewPersonBan)?.visibility = if (selected) View.VISIBLE else View.GONE
    }

    override fun initViews() {
        // The layout preview gets no click handling.
        if (isInEditMode) return

        setOnClickListener {
            // A tap on a selected tile does not clear it; only setModel or setSelection(false)
            // hides the mark again.
            if (selected) {
                listener?.onModelAction(0, this)
            } else {
                setSelection(true)
                listener?.onModelAction(1, this)
            }
        }
    }
}
