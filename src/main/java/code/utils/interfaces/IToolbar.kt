/*
 * Host activities implement setToolbar, and the toolbar passed may be null.
 */
package code.utils.interfaces

import android.support.v7.widget.Toolbar

/**
 * A host activity that takes a fragment's toolbar as its action bar.
 */
interface IToolbar {
    fun setToolbar(toolbar: Toolbar?)
}
