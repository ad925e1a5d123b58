/*
 * Wraps a Video as an adapter item that uses the view_video layout, with VideoItemView as its view
 * type.
 */
package code.data.adapters.order.video

import code.data.adapters.base.AdapterItem
import code.data.database.fbVideo.Video

import com.devappsgamesfree.l.R

class VideoItemInfo(model: Video) : AdapterItem<Video, VideoItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_video
}
