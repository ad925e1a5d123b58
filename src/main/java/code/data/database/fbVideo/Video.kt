/*
 * Video id, title and thumbnail url that VideoItemView shows.
 */
package code.data.database.fbVideo

data class Video(val id: Long, val title: String?, val thumbUrl: String?)
