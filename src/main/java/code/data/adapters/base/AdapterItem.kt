/*
 * Base of every row in the flexible adapter. The item owns the model and the listener, and a row
 * view of type V, inflated from layoutId, does the drawing. Binding only passes state across, so
 * one view class can show many items as rows are reused.
 */
package code.data.adapters.base

import android.support.v7.widget.RecyclerView
import android.view.View

import code.utils.interfaces.IModelView

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * A list item: its model, shown by a view V inflated from layoutId. Binding hands the view the
 * listener and then the model.
 */
abstract class AdapterItem<M, V : IModelView<M>>(var model: M?) : AbstractFlexibleItem<RecyclerView.ViewHolder>() {

    var listener: IModelView.Listener? = null

    abstract val layoutId: Int

    override fun getLayoutRes(): Int = layoutId

    /**
     * The holder keeps nothing of its own; everything bound lives in the item view reached through
     * itemView.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(view) {}

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: RecyclerView.ViewHolder,
                                position: Int, payloads: MutableList<Any>) {
        val view = holder.itemView as V
        // The root view of layoutId must be a V, or this cast fails at bind; the listener is set
        // before the model so that setModel can already reach it.
        view.setListener(listener)
        view.setModel(model)
    }
}
