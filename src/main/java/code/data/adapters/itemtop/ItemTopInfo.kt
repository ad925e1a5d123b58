/*
 * Adapter entry pairing an ItemTop model with ItemTopView, inflated from view_top_list_item.
 */
package code.data.adapters.itemtop

import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class ItemTopInfo(model: ItemTop): AdapterItem<ItemTop, ItemTopView>(model) {

    override val layoutId: Int
        get() = R.layout.view_top_list_item
}
