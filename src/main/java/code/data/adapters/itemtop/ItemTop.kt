package code.data.adapters.itemtop

/**
 * A row of a top list: a count of -1 means the count is not shown.
 */
data class ItemTop(val text: String, val count: Int, val image: Int)
