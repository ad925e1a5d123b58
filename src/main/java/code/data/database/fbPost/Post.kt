/*
 * Post id, text and image url, shown by the two post row views.
 */
package code.data.database.fbPost

data class Post(val id: Long, val text: String?, val imageUrl: String?)
