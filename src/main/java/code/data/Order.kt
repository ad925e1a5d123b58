package code.data

/**
 * An order for likes or followers: current of total done, on a photo or on the user's profile.
 * Status 1 runs, -1 is blocked, anything else is paused.
 */
data class Order(val userId: Long, val current: Int, val total: Int, val status: Int,
                 val photo: String? = null, val photoUrl: String? = null)
