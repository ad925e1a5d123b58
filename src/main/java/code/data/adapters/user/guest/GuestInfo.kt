/*
 * Grid item for one guest or fan: AdapterItem binds the person into the GuestGridItemView inflated
 * from view_guest_grid_item.
 */
package code.data.adapters.user.guest

import code.data.adapters.base.AdapterItem
import code.data.adapters.user.person.IGuestPerson

import com.devappsgamesfree.l.R

/**
 * A guest or fan tile of the grid.
 */
class GuestInfo(model: IGuestPerson) : AdapterItem<IGuestPerson, GuestGridItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_guest_grid_item
}
