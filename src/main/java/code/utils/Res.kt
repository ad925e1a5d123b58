/*
 * Keeps the application context given to init and reads plain and formatted strings from it. A
 * read before init throws, because context is lateinit.
 */
package code.utils

import android.content.Context

/**
 * String resources for code without a context. App calls init before anything reads them.
 */
class Res {
    companion object COMPANION {
        private lateinit var context: Context

        fun init(context: Context) {
            this.context = context.applicationContext
        }

        fun getString(id: Int): String = context.getString(id)

        fun format(id: Int, vararg args: Any?): String = context.getString(id, *args)
    }
}
