/*
 * Wraps a Post as an adapter item that uses the view_post_forbidden layout, with PostItemView as
 * its view type.
 */
package code.data.adapters.order.post

import code.data.adapters.base.AdapterItem
import code.data.database.fbPost.Post

import com.devappsgamesfree.l.R

class PostItemInfoForbidden(model: Post) : AdapterItem<Post, PostItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_post_forbidden
}
