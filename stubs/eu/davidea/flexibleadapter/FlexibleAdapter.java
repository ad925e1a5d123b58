/*
 * Stand-in for the FlexibleAdapter library (only an AndroidX build is served; this app is on the
 * support libraries). A RecyclerView adapter over IFlexible items: the view type is the item's
 * layout, which it inflates; the item makes and binds the holder, payloads included. Endless
 * scrolling is on while a progress item is set.
 */
package eu.davidea.flexibleadapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FlexibleAdapter<T extends IFlexible> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items = new ArrayList<>();
    private T progressItem;

    public FlexibleAdapter(List<T> items) {
        if (items != null) this.items.addAll(items);
    }

    public void updateDataSet(List<T> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        if (progressItem != null) this.items.add(progressItem);
        notifyDataSetChanged();
    }

    /** Turns endless scrolling on, with this item as the footer, or off for null. */
    public void setEndlessProgressItem(T progressItem) {
        this.items.remove(this.progressItem);
        this.progressItem = progressItem;
        // Adds the item to the list at once and returns nothing. The library's method returns the
        // adapter and adds the progress item only when more loading starts.
        if (progressItem != null) this.items.add(progressItem);
        notifyDataSetChanged();
    }

    public boolean isEndlessScrollEnabled() {
        return progressItem != null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (T item : items) {
            if (item.getLayoutRes() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                return item.createViewHolder(view, this);
            }
        }
        throw new IllegalStateException("No item has the layout " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Binding only hands over to the item. The library's onBindViewHolder also calls
        // onLoadMore for endless scrolling.
        items.get(position).bindViewHolder(this, holder, position, payloads);
    }
}
