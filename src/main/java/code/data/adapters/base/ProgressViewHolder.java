/*
 * Keeps the endless-scroll footer's spinner and message, looked up once when the holder is made,
 * so later code can show, hide or change them without searching the view again.
 */
package code.data.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.devappsgamesfree.l.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

/**
 * Holder of the endless-scroll footer: a spinner and a message.
 */
public class ProgressViewHolder extends RecyclerView.ViewHolder {

    private final ProgressBar progressBar;
    private final TextView progressMessage;

    /**
     * The view must contain progressBar and progressMessage; if one is missing, findViewById gives
     * null and so does its getter.
     */
    public ProgressViewHolder(View view, FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>> adapter) {
        super(view);
        progressBar = view.findViewById(R.id.progressBar);
        progressMessage = view.findViewById(R.id.progressMessage);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getProgressMessage() {
        return progressMessage;
    }
}
