/*
 * Logs errors and shows toasts through the application context stored by init. showToast throws if
 * init has not run, because context is lateinit.
 */
package code.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

object Tools {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun logE(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun showToast(text: String, long: Boolean) {
        Toast.makeText(context, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
