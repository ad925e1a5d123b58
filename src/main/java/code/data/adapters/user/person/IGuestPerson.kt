/*
 * The person shown in the guests and fans grids, with a nullable id, name and avatar; GuestPerson
 * is its plain data form.
 */
package code.data.adapters.user.person

/**
 * Someone who visited the user's profile (a guest) or likes the user's posts (a fan).
 */
interface IGuestPerson {
    val id: Long?
    val name: String?
    val avatarUrl: String?

    enum class Type { GUEST, FAN }
}

data class GuestPerson(override val id: Long?, override val name: String?,
                       override val avatarUrl: String?) : IGuestPerson
