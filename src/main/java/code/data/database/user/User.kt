/*
 * A user's id, with a name and avatar url that may be null.
 */
package code.data.database.user

data class User(val id: Long, val name: String?, val avatarUrl: String?)
