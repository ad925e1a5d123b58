/*
 * Adapter entry pairing an Order model with OrderItemView, inflated from the view_order_item
 * layout.
 */
package code.data.adapters.order

import code.data.Order
import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class OrderItemInfo(model: Order) : AdapterItem<Order, OrderItemView>(model) {

    override val layoutId: Int
        get() = R.layout.view_order_item
}
