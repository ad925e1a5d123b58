package code.data

/**
 * The person an order is placed for.
 */
data class UserOrderData(val userId: Long, val name: String?, val avatarUrl: String?)
