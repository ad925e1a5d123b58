/*
 * Stand-in for the FlexibleAdapter library (only an AndroidX build is served; this app is on the
 * support libraries): an item that knows its layout and makes and binds its view holder.
 */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.List;

/**
 * The library's IFlexible declares many more methods, getItemViewType and unbindViewHolder among
 * them.
 */
public interface IFlexible<VH extends RecyclerView.ViewHolder> {

    /** The layout inflated for this item; it is also the item's view type. */
    int getLayoutRes();

    VH createViewHolder(View view, FlexibleAdapter<IFlexible<?>> adapter);

    void bindViewHolder(FlexibleAdapter<IFlexible<?>> adapter, VH holder, int position, List<Object> payloads);
}
