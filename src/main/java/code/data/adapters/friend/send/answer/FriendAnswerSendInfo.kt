/*
 * Adapter entry that pairs an AvowalText model with FriendAnswerSendView, inflated from
 * view_friend_send_avowal.
 */
package code.data.adapters.friend.send.answer

import code.data.adapters.base.AdapterItem

import com.devappsgamesfree.l.R

class FriendAnswerSendInfo(model: AvowalText): AdapterItem<AvowalText, FriendAnswerSendView>(model) {

    override val layoutId: Int
        get() = R.layout.view_friend_send_avowal
}
