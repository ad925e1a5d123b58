/*
 * Wraps a Post as an adapter item that uses the view_post layout and PostItemView.
 */
package code.data.adapters.order.post

import code.data.adapters.base.AdapterItem
import code.data.database.fbPost.Post

import com.devappsgamesfree.l.R

class PostItemInfo(model: Post) : AdapterItem<Post, PostItemView>(model) {
    override val layoutId: Int
        get() = R.layout.view_post
}
