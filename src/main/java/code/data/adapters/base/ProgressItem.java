/*
 * Drives the footer row a FlexibleAdapter list shows during endless scrolling, switching between a
 * spinner and a text message. The adapter makes the row's holder through createViewHolder, which
 * hands off to newViewHolder, and binds it through bindViewHolder, which casts the holder and
 * calls bindProgressHolder. That method reads the adapter's endless flag and the bind payloads,
 * updates the item's status field, then sets the spinner and message to match. Status lasts across
 * binds, but each message state is shown once and then reset to MORE_TO_LOAD.
 */
package code.data.adapters.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devappsgamesfree.l.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

public final class ProgressItem extends AbstractFlexibleItem {

    /**
     * NO_MORE_LOAD, ON_CANCEL and ON_ERROR each show a message and then fall back to MORE_TO_LOAD;
     * MORE_TO_LOAD and DISABLE_ENDLESS both show the spinner.
     */
    public enum StatusEnum {
        MORE_TO_LOAD,
        DISABLE_ENDLESS,
        NO_MORE_LOAD,
        ON_CANCEL,
        ON_ERROR
    }

    /**
     * Kept between binds: a bind overwrites it only for a disabled adapter or a NO_MORE_LOAD
     * payload, otherwise the value left by the previous call decides what is drawn.
     */
    private StatusEnum status = StatusEnum.MORE_TO_LOAD;

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, RecyclerView.ViewHolder holder, int position, List list) {
        // The cast holds because createViewHolder always builds a ProgressViewHolder for this
        // item.
        bindProgressHolder(adapter,
                (ProgressViewHolder) holder,
                position, list);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return newViewHolder(view, adapter);
    }

    public ProgressViewHolder newViewHolder(View view, FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter) {
        return new ProgressViewHolder(view, adapter);
    }

    public void bindProgressHolder(FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter, ProgressViewHolder holder, int position, List<Object> payloads) {
        // Stays null when there is no item view; the message branches then pass null to setText,
        // which clears the text.
        Context context = null;

        if (holder != null && holder.itemView != null) {
            context = holder.itemView.getContext();
        }

        // Start from the message layout (spinner hidden, text shown); only the default branch
        // below swaps the two.
        if (holder != null) {
            ProgressBar pb = holder.getProgressBar();

            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }

        if (holder != null) {
            TextView tv = holder.getProgressMessage();

            if (tv != null) {
                tv.setVisibility(View.VISIBLE);
            }
        }

        // Disabled endless scrolling wins over a NO_MORE_LOAD payload; with neither, status is
        // left as it was, e.g. ON_ERROR set before this bind is still shown.
        if (adapter != null && !adapter.isEndlessScrollEnabled()) {
            status = StatusEnum.DISABLE_ENDLESS;
        } else if (payloads != null && payloads.contains(Payload.NO_MORE_LOAD)) {
            status = StatusEnum.NO_MORE_LOAD;
        }

        // default sits between the cases but matches only MORE_TO_LOAD and DISABLE_ENDLESS; every
        // branch ends in break, so none falls through.
        switch (status) {
            case NO_MORE_LOAD: {
                if (holder != null) {
                    TextView tv = holder.getProgressMessage();

                    if (tv != null) {
                        tv.setText(context != null ? context.getString(R.string.endless_no_more) : null);
                    }
                }

                // Reset so the next bind without a NO_MORE_LOAD payload shows the spinner again.
                status = StatusEnum.MORE_TO_LOAD;
            }
            break;
            default: {
                if (holder != null) {
                    ProgressBar pb = holder.getProgressBar();

                    if (pb != null) {
                        pb.setVisibility(View.VISIBLE);
                    }
                }

                if (holder != null) {
                    TextView tv = holder.getProgressMessage();

                    if (tv != null) {
                        tv.setVisibility(View.GONE);
                    }
                }
            }
            break;
            case ON_CANCEL: {
                if (holder != null) {
                    TextView tv = holder.getProgressMessage();

                    if (tv != null) {
                        tv.setText(context != null ? context.getString(R.string.endless_cancel) : null);
                    }
                }

                status = StatusEnum.MORE_TO_LOAD;
            }
            break;
            case ON_ERROR: {
                if (holder != null) {
                    TextView tv = holder.getProgressMessage();

                    if (tv != null) {
                        tv.setText(context != null ? context.getString(R.string.endless_error) : null);
                    }
                }

                status = StatusEnum.MORE_TO_LOAD;
            }
            break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_progress_item;
    }

    /**
     * Identity equality: two progress items are equal only when they are the same object.
     */
    @Override
    public boolean equals(Object o) {
        return this == o;
    }

    /**
     * Uses the enum constant's hash, so the value changes whenever status changes.
     */
    @Override
    public int hashCode() {
        return status.hashCode();
    }
}
