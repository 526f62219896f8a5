/*
 * Bundles three untyped values and a kind number into one no-argument callable, so a single class
 * can serve as many different click handlers. When invoked, the kind picks a branch. That branch
 * casts payload, target and extra to the types it expects, then calls a callback, writes Compose
 * state or launches a coroutine block in a given scope. Which slot holds which value differs from
 * branch to branch. Each instance must be built with the layout its kind expects, or the cast
 * throws a ClassCastException.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel
import app.chat.ConversationItem
import app.ui.WalletTransactionHolder
import app.ui4.NearbyEventSignup
import app.ui4.PhoneContact
import app.ui4.FriendGreetingSender
import app.ui4.RemoveFavorite
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.NearbyEvent
import com.belleno.app.data.model.PaymentNotificationItem
import com.belleno.app.data.model.WalletTransaction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchAction(
    val payload: Any?,
    val target: Any?,
    val extra: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val friend = target as Friend
                // The callback gets the friend's id, the extra string and the avatar, with a
                // missing avatar passed as an empty string.
                val callback = payload as (Int?, String, String) -> Unit
                callback(friend.id, extra as String, friend.avatar ?: "")
            }
            1 -> {
                val contact = payload as PhoneContact
                val friendUserId = contact.appUserId
                // Contacts without an app user id are ignored.
                if (friendUserId != null) {
                    val scope = target as CoroutineScope
                    val sentState = extra as MutableState<Any?>
                    // Adding to a set returns a new set, so a repeated id is not duplicated, and
                    // the new object assigned to the state triggers recomposition before the
                    // greeting coroutine starts.
                    sentState.value = (sentState.value as Set<Int>) + contact.id
                    scope.launch(block = FriendGreetingSender(friendUserId, contact, sentState))
                }
            }
            2 -> {
                val favorite = target as FavoriteItem
                val scope = payload as CoroutineScope
                val listState = extra as MutableState<Any?>
                scope.launch(block = RemoveFavorite(favorite, listState))
            }
            3 -> {
                val order = payload as HotelOrder
                // Only the exact status "locked" goes to the target callback; any other status
                // goes to the extra callback with the same order number.
                if (order.status == "locked") {
                    val paySuccess = target as (Any?) -> Unit
                    paySuccess(order.orderNo)
                } else {
                    val receipt = extra as (Any?) -> Unit
                    receipt(order.orderNo)
                }
            }
            4 -> {
                val conversation = target as ConversationItem
                val chatViewModel = payload as ChatViewModel
                // The conversation is marked read before the open callback runs.
                chatViewModel.markConversationRead(conversation.conversationId)
                val openConversation = extra as (ConversationItem) -> Unit
                openConversation(conversation)
            }
            5 -> {
                val conversation = payload as ConversationItem
                val selectedState = target as MutableState<Any?>
                // The selection is stored before the modal flag is raised, so the modal has its
                // conversation when it first shows.
                selectedState.value = conversation
                val modal = extra as MutableState<Any?>
                modal.value = true
            }
            6 -> {
                // A null callback means no transaction is built, and only the optional back
                // callback is called.
                val onTransactionCreated = payload as ((Int) -> Unit)?
                if (onTransactionCreated == null) {
                    val back = target as (() -> Unit)?
                    back?.invoke()
                } else {
                    val notification = extra as PaymentNotificationItem
                    // "received" maps to an incoming transfer, "refund" stays a refund, and every
                    // other type, including unknown ones, becomes an outgoing transfer.
                    val transactionType = when (notification.type) {
                        "received" -> "transfer_in"
                        "refund" -> "refund"
                        else -> "transfer_out"
                    }
                    // The timestamp is read as epoch milliseconds and formatted in the device's
                    // default time zone without a zone suffix.
                    val createdAt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date(notification.timestamp))
                    // The description stays null when there is no counterpart name; otherwise only
                    // incoming transfers get the "from" wording, and refunds get the "to" wording.
                    val description = notification.counterpartName?.let { if (transactionType == "transfer_in") "转账来自$it" else "转账给$it" }
                    // Masking the hash with Int.MAX_VALUE clears the sign bit, so a hash of -1
                    // becomes 2147483647 and every id is non-negative. A blank remark or the
                    // literal text "null" is stored as no remark.
                    val transaction = WalletTransaction(
                        id = notification.id.hashCode() and Int.MAX_VALUE,
                        type = transactionType,
                        amount = notification.amount,
                        description = description,
                        remark = notification.remark?.takeUnless { it.isBlank() || it == "null" },
                        status = "completed",
                        createdAt = createdAt,
                    )
                    // The callback receives only the id, so the full transaction is left in the
                    // shared holder before the call.
                    WalletTransactionHolder.lastTransaction = transaction
                    onTransactionCreated(transaction.id)
                }
            }
            else -> {
                // Every kind outside 0 to 6 falls through to the nearby event signup.
                val event = target as NearbyEvent
                val scope = payload as CoroutineScope
                val busyState = extra as MutableState<Any?>
                scope.launch(block = NearbyEventSignup(event, scope, busyState))
            }
        }
    }
}
