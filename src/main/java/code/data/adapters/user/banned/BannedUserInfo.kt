/*
 * Wraps a User as an adapter item that uses the view_banned_user_list_item layout, with
 * BannedUserRowItemView as its view type.
 */
package code.data.adapters.user.banned

import code.data.adapters.base.AdapterItem
import code.data.database.user.User

import com.devappsgamesfree.l.R

class BannedUserInfo(model: User) : AdapterItem<User, BannedUserRowItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_banned_user_list_item
}
