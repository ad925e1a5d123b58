/*
 * Stand-in for the FlexibleAdapter UI library (only an AndroidX build is served): a grid layout
 * manager; GridLayoutManager already scrolls smoothly to a position.
 */
package eu.davidea.flexibleadapter.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Scrolls smoothly as a plain GridLayoutManager does. The library's class snaps the target item to
 * the top.
 */
public class SmoothScrollGridLayoutManager extends GridLayoutManager {

    public SmoothScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
