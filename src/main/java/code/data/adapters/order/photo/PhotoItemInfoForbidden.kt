/*
 * Wraps a Photo as an adapter item that uses the view_photo_forbidden layout, with PhotoItemView
 * as its view type.
 */
package code.data.adapters.order.photo

import code.data.adapters.base.AdapterItem
import code.data.database.fbPhoto.Photo

import com.devappsgamesfree.l.R

class PhotoItemInfoForbidden(model: Photo) : AdapterItem<Photo, PhotoItemView>(model) {

    override val layoutId: Int
        get() = R.layout.view_photo_forbidden
}
