/*
 * Adapter entry pairing an ItemSection model with ItemSectionView, inflated from the
 * view_section_list_item layout.
 */
package code.data.adapters.itemsection

import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class ItemSectionInfo(model: ItemSection): AdapterItem<ItemSection, ItemSectionView>(model) {

    override val layoutId: Int
        get() = R.layout.view_section_list_item
}
