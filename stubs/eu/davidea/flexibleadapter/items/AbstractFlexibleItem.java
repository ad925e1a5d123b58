/*
 * Stand-in for the FlexibleAdapter library (only an AndroidX build is served): base of the items.
 */
package eu.davidea.flexibleadapter.items;

import android.support.v7.widget.RecyclerView;

/**
 * Empty here. The library's class also keeps enabled, hidden, selectable and draggable flags.
 */
public abstract class AbstractFlexibleItem<VH extends RecyclerView.ViewHolder> implements IFlexible<VH> {
}
