/*
 * Wraps UserOrderData as an adapter item that uses the view_user layout, with UserItemView as its
 * view type.
 */
package code.data.adapters.order.user

import code.data.UserOrderData
import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class UserItemInfo(model: UserOrderData) : AdapterItem<UserOrderData, UserItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_user
}
