/*
 * Holds the text that FriendAnswerSendView writes into its row.
 */
package code.data.adapters.friend.send.answer

data class AvowalText(val text: String)
