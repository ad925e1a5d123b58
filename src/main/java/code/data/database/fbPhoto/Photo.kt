/*
 * Photo id and image url that PhotoItemView loads for an order.
 */
package code.data.database.fbPhoto

data class Photo(val id: Long, val url: String?)
