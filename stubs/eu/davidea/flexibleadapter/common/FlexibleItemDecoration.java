/*
 * Stand-in for the FlexibleAdapter UI library (only an AndroidX build is served): spaces the items
 * of the view types added, by an offset in dp on every side, except on the edges of the list
 * that are turned off.
 */
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

public class FlexibleItemDecoration extends RecyclerView.ItemDecoration {

    private final float density;
    private final SparseIntArray offsets = new SparseIntArray();
    private boolean leftEdge, topEdge, rightEdge, bottomEdge;

    public FlexibleItemDecoration(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public FlexibleItemDecoration addItemViewType(int viewType, int offsetDp) {
        offsets.put(viewType, offsetDp);
        return this;
    }

    public FlexibleItemDecoration withLeftEdge(boolean enable) {
        leftEdge = enable;
        return this;
    }

    public FlexibleItemDecoration withTopEdge(boolean enable) {
        topEdge = enable;
        return this;
    }

    public FlexibleItemDecoration withRightEdge(boolean enable) {
        rightEdge = enable;
        return this;
    }

    public FlexibleItemDecoration withBottomEdge(boolean enable) {
        bottomEdge = enable;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) return;
        int offset = Math.round(offsets.get(adapter.getItemViewType(position)) * density);
        int spans = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column is the position modulo the span count, so every item is taken as one span
        // wide and the list as vertical. The library's decoration also uses span sizes and
        // horizontal orientation.
        int column = position % spans;
        int count = adapter.getItemCount();
        outRect.set(column == 0 && !leftEdge ? 0 : offset,
                position < spans && !topEdge ? 0 : offset,
                column == spans - 1 && !rightEdge ? 0 : offset,
                position >= count - 1 - (count - 1) % spans && !bottomEdge ? 0 : offset);
    }
}
