/*
 * Stores the ban-info flag and the banned ids in the private file "preferences". init must run
 * before any other call, because prefs is lateinit.
 */
package code.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The user's settings and the ids of the people they banned.
 */
object Preferences {
    private const val NEED_SHOW_BAN_INFO = "need_show_ban_info"
    private const val BANNED_IDS = "banned_ids"

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }

    fun needShowBanInfo(): Boolean = prefs.getBoolean(NEED_SHOW_BAN_INFO, true)

    fun setNeedShowBanInfo(need: Boolean) {
        prefs.edit().putBoolean(NEED_SHOW_BAN_INFO, need).apply()
    }

    /**
     * Ids are kept as strings. With no key yet, the result is an empty set.
     */
    fun getBannedIds(): Set<Long> = prefs.getStringSet(BANNED_IDS, emptySet())!!.map { it.toLong() }.toSet()

    fun addBannedId(id: Long) {
        // A repeated id is kept only once.
        prefs.edit().putStringSet(BANNED_IDS, getBannedIds().map { it.toString() }.toSet() + id.toString()).apply()
    }
}
