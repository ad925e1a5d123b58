/*
 * Wraps a Post as an adapter item that uses the view_empty_forbidden layout, with
 * PostItemEmptyView as its view type.
 */
package code.data.adapters.order.post

import code.data.adapters.base.AdapterItem
import code.data.database.fbPost.Post

import com.devappsgamesfree.l.R

class PostItemInfoEmptyForbidden(model: Post) : AdapterItem<Post, PostItemEmptyView>(model) {
    override val layoutId: Int
        get() = R.layout.view_empty_forbidden
}
