/*
 * Implements one callable whose integer id picks among unrelated jobs: restoring saved style and
 * field values, running stored actions, notifying snapshot observers, turning incoming JSON events
 * into system notifications, recomputing a seekable transition's duration, and converting between
 * packed 64-bit offsets and float vectors. Each invoke call casts its argument to the type its
 * branch expects, so a caller must pair each id with the matching argument type. Restore branches
 * call the restore functions of saver objects and pass the results to constructors. Notification
 * branches read JSON fields with defaults and pass the results, with the application instance, to
 * the notification helper.
 */
package app.text

import app.anim.AnimationFrame
import app.anim.FloatVector1
import app.anim.FloatVector2
import app.anim.SeekableState
import app.anim.TransitionObservers
import app.chat.IncomingCall
import app.defaults.DefaultFactory
import app.geometry.PackedPoint
import app.input.FieldValue
import app.json.JsonData
import app.model.Entry
import app.runtime.ActionHolder
import app.runtime.MutationPolicy
import app.runtime.SnapshotState
import app.runtime.StateValue
import app.saveable.StateRegistry
import app.network.SessionManager
import app.snapshot.SnapshotHandle
import app.snapshot.SnapshotStateValue
import app.snapshot.Snapshots
import app.snapshot.StateObserver
import app.textstyle.StyleCode
import app.textstyle.StyleMode
import app.textstyle.StyleModeSetting
import app.ui.CallStore
import app.ui.NotificationHelper
import app.unit.Dimension
import app.unit.PackedOffset
import com.belleno.app.BellenoApp
import com.belleno.app.data.model.User
import kotlin.math.roundToLong

/**
 * Single function object whose behaviour is chosen by [id]: savers, restorers,
 * converters and incoming event handlers share this class.
 */
class DispatchFunction(@JvmField val id: Int) : (Any?) -> Any? {
    /**
     * Any id outside 0 through 28 falls to the last branch and expects a PackedPoint. An argument
     * of the wrong type throws ClassCastException from the branch's cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> StyleCode(p1 as Int)
            1 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val saver = StyleSavers.modeSaver
                // A saved list has two slots: the encoded mode, then the enabled flag. A false or
                // null first slot yields null, which the trailing !! turns into a
                // NullPointerException.
                val mode = (if (first == false || first == null) {
                    null
                } else {
                    (saver.restore as (Any?) -> Any?).invoke(first) as StyleMode
                })!!
                // A null flag also fails at the !! below. Only the restored mode's value is copied
                // into the setting.
                val enabled = list[1] as Boolean?
                StyleModeSetting(mode.value, enabled!!)
            }

            2 -> StyleMode(p1 as Int)
            3 -> {
                (p1 as ActionHolder).action?.invoke()
                Unit
            }

            4 -> {
                val list = p1 as List<Any?>
                val first = list[0]
                val textSaver = TextSavers.textSaver
                // This uses the same two-slot layout as branch 1: slot 0 is the encoded text and
                // slot 1 is the encoded selection. Either slot being false or null throws at its
                // !!.
                val text = (if (first == false || first == null) {
                    null
                } else {
                    (textSaver.restore as (Any?) -> Any?).invoke(first) as StyledText
                })!!
                val second = list[1]
                val rangeSaver = TextSavers.rangeSaver
                val range = (if (second == false || second == null) {
                    null
                } else {
                    (rangeSaver.restore as (Any?) -> Any?).invoke(second) as SelectionRange
                })!!
                // The selection is passed in its packed form, and the third argument is always
                // null here.
                FieldValue(text, range.packed, null)
            }

            5 -> p1 as Entry
            6 -> {
                val state = p1 as StateValue
                // Any other StateValue implementation throws IllegalArgumentException before
                // anything is restored.
                require(state is SnapshotStateValue)
                var saved: Any? = null
                // A null stored value skips the restore, so the new state holds null. Otherwise
                // the value goes through FieldValue.saver, and the original mutation policy is
                // kept.
                if (state.value != null) {
                    val value = state.value
                    saved = (FieldValue.saver.restore as (Any?) -> Any?).invoke(value!!)
                }
                SnapshotState(saved, state.policy as MutationPolicy<Any?>)
            }

            7 -> StateRegistry(p1 as Map<String, List<Any?>>)
            8 -> p1
            9 -> {
                // Observers run while Snapshots.lock is held, in list order, and each receives the
                // same argument.
                synchronized(Snapshots.lock) {
                    val observers = Snapshots.observers as List<*>
                    for (index in 0 until observers.size) {
                        (observers[index] as (Any?) -> Any?).invoke(p1)
                    }
                }
                Unit
            }

            10 -> {
                p1 as SnapshotHandle
                Unit
            }

            11 -> {
                // Any exception from reading or notifying is caught and dropped, so a malformed
                // payload shows nothing and the branch still returns Unit.
                val data = p1 as JsonData
                try {
                    val type = data.optString("type", "sent")
                    // The amount is formatted with two decimals in the default locale, so 12.5
                    // becomes 12.50. It is computed before the type is checked.
                    val amount = String.format("%.2f", data.amount())
                    if (type != null) {
                        // This shared title serves sent_confirmed and received, while refund and
                        // payment_success build their own titles. A type matching none of the four
                        // strings, including the default sent, shows nothing.
                        val defaultTitle = "\u661f\u6cb3\u652f\u4ed8"
                        when (type) {
                            "refund" -> {
                                val subject = data.optString("subject", "\u8ba2\u5355")
                                val title = "\u9000\u6b3e\u5230\u8d26"
                                val text = "\u300c" + subject + "\u300d\u5df2\u9000\u6b3e \u00a5" + amount +
                                    "\uff0c\u5df2\u9000\u56de\u4f59\u989d"
                                NotificationHelper.showPaymentNotification(BellenoApp.instance, title, text)
                            }

                            "sent_confirmed" -> {
                                val text = data.optString("toUserName", "\u5bf9\u65b9") + " \u5df2\u6536\u6b3e \u00a5" + amount
                                NotificationHelper.showPaymentNotification(BellenoApp.instance, defaultTitle, text)
                            }

                            "received" -> {
                                val text = data.optString("fromUserName", "\u5bf9\u65b9") + " \u5411\u4f60\u8f6c\u8d26 \u00a5" +
                                    amount + "\uff0c\u70b9\u51fb\u67e5\u770b"
                                NotificationHelper.showPaymentNotification(BellenoApp.instance, defaultTitle, text)
                            }

                            "payment_success" -> {
                                val subject = data.optString("subject", "\u8ba2\u5355")
                                val title = "\u652f\u4ed8\u6210\u529f"
                                val text = "\u4f60\u5df2\u6210\u529f\u5411\u300c" + subject + "\u300d\u4ed8\u6b3e \u00a5" + amount
                                NotificationHelper.showPaymentNotification(BellenoApp.instance, title, text)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                Unit
            }

            12 -> {
                val data = p1 as JsonData
                try {
                    // A missing reason becomes an empty string, which is still passed to the
                    // helper.
                    val reason = data.optString("reason", "")
                    val app = BellenoApp.instance
                    NotificationHelper.showAccountSecurityNotification(app, reason!!)
                } catch (e: Exception) {
                }
                Unit
            }

            13 -> {
                val data = p1 as JsonData
                // A blank title in the payload keeps this default title. Blank or missing content
                // suppresses the notification entirely.
                var title = "\u7cfb\u7edf\u901a\u77e5"
                try {
                    val givenTitle = data.optString("title", "\u7cfb\u7edf\u901a\u77e5")
                    if (!givenTitle.isBlank()) {
                        title = givenTitle
                    }
                    val content = data.optString("content", "")
                    if (!content.isBlank()) {
                        NotificationHelper.showSystemNotification(BellenoApp.instance, title, content)
                    }
                } catch (e: Exception) {
                }
                Unit
            }

            14 -> {
                val data = p1 as JsonData
                val app: BellenoApp = BellenoApp.instance
                val user: User? = SessionManager.getUser()
                // Without a logged-in session user, no chat notification is shown.
                if (user != null) {
                    try {
                        val senderId = data.optInt(0, "senderId")
                        // Messages whose senderId equals the current user's id are skipped, so the
                        // user's own messages raise nothing.
                        if (senderId != user.id) {
                            val chatType = data.optString("chatType", "private")
                            val content = data.optString("content", "")
                            val messageType = data.optString("messageType", "text")
                            val sender = data.optObject("sender")
                            val groupIdValue = data.optInt(0, "groupId")
                            val groupId: Int? = if (groupIdValue > 0) groupIdValue else null
                            // Group chats are keyed by group id and private chats by sender id. A
                            // group message with a groupId of 0 or below gets chatId 0.
                            val chatId = if (chatType == "group") (groupId ?: 0) else senderId
                            val name = if (chatType == "group") {
                                data.optString("groupName", "\u7fa4\u804a")
                            } else {
                                // The private chat name falls back to the fixed placeholder when
                                // the sender object is missing.
                                sender?.optString("nickname", "\u672a\u77e5") ?: "\u672a\u77e5"
                            }
                            val avatar = sender?.optString("avatar", "") ?: ""
                            val preview = NotificationHelper.buildPreviewText(content, messageType)
                            user.id
                            // Any @ anywhere in non-blank content marks the message as a mention.
                            val mentioned = if (content != null && !content.isBlank()) content.contains("@") else false
                            NotificationHelper.showChatMessageNotification(app, chatId, name!!, avatar, chatType!!, preview, mentioned)
                        }
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            15 -> {
                val data = p1 as JsonData
                // Only call-offer messages are handled; every other type returns Unit at once.
                if (data.optString("type", "") == "call-offer") {
                    try {
                        val callId = data.optString("callId", "")
                        val callType = data.optString("callType", "voice")
                        val fromUserId = data.optInt(0, "fromUserId")
                        val fromUser = data.optObject("fromUser")
                        val nickname = fromUser?.optString("nickname", "\u672a\u77e5\u7528\u6237") ?: "\u672a\u77e5\u7528\u6237"
                        val avatar = fromUser?.optString("avatar", "") ?: ""
                        val call = IncomingCall(callId!!, callType!!, fromUserId, nickname, avatar)
                        // The call is stored in CallStore before the notification is shown, so it
                        // stays stored even if showing the notification throws.
                        CallStore.currentCall = call
                        NotificationHelper.showIncomingCallNotification(BellenoApp.instance, call)
                    } catch (e: Exception) {
                    }
                }
                Unit
            }

            16 -> {
                val data = p1 as JsonData
                var name = "\u6709\u4eba"
                try {
                    val user = data.optObject("user")
                    if (user != null) {
                        val nickname = user.optString("nickname", "\u6709\u4eba")!!
                        // A blank nickname keeps the default name, and a blank message reaches the
                        // helper as null.
                        nickname.takeIf { !it.isBlank() }?.let { name = it }
                        val message = data.optString("message", "")!!
                        val text = message.takeIf { !it.isBlank() }
                        NotificationHelper.showFriendRequestNotification(BellenoApp.instance, name, text)
                    }
                } catch (e: Exception) {
                }
                Unit
            }

            17 -> {
                // A null argument throws NullPointerException. Otherwise the argument is ignored,
                // and a fresh value from DefaultFactory is returned.
                p1!!
                DefaultFactory.create.invoke()
            }

            // This branch returns a Boolean rather than Unit: true only for a null argument.
            18 -> p1 == null
            19 -> {
                p1 as AnimationFrame
                Unit
            }

            20 -> {
                val state = p1 as SeekableState
                // Reads the total duration before and after recalculate runs through the lazily
                // created observer's observeReads, with onDurationChanged as its callback.
                val durationBefore = state.totalDurationNanos
                ((TransitionObservers.observer as Lazy<*>).value as StateObserver)
                    .observeReads(state, TransitionObservers.onDurationChanged, state.recalculate)
                val durationAfter = state.totalDurationNanos
                if (durationBefore != durationAfter) {
                    val animation = state.currentAnimation
                    if (animation != null) {
                        // A running animation that has already passed the new total is finished.
                        // Otherwise its duration becomes the new total.
                        if (animation.progressNanos > durationAfter) {
                            state.finishAnimation()
                        } else {
                            animation.durationNanos = durationAfter
                            if (animation.spec == null) {
                                // Without a spec, the remaining time is the unfinished share of
                                // the new total. A start of 0.25 with a total of 1000 ns gives 750
                                // ns.
                                animation.remainingNanos =
                                    ((1.0 - animation.start.get(0)) * state.totalDurationNanos).roundToLong()
                            }
                        }
                    } else if (durationAfter != 0L) {
                        // With no animation running, a nonzero new duration launches one, and a
                        // zero duration launches nothing.
                        state.launchAnimation()
                    }
                }
                Unit
            }

            21 -> {
                (p1 as () -> Any?).invoke()
                Unit
            }

            22 -> FloatVector1(p1 as Float)
            23 -> FloatVector1((p1 as Int).toFloat())
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            24 -> (p1 as FloatVector1).value.toInt()
            25 -> FloatVector1((p1 as Dimension).value)
            26 -> Dimension((p1 as FloatVector1).value)
            27 -> {
                val offset = p1 as PackedOffset
                // High 32 bits hold the first float, low 32 bits the second.
                val first = Float.fromBits((offset.packed shr 32).toInt())
                val second = Float.fromBits((0xffffffffL and offset.packed).toInt())
                FloatVector2(first, second)
            }

            28 -> {
                val vector = p1 as FloatVector2
                val first = vector.v1
                val second = vector.v2
                val high = first.toRawBits().toLong()
                // Masking the low word stops sign extension. -1.0f has bits 0xBF800000, and its
                // toLong would otherwise fill the high word with ones. For example, 1.0f and 2.0f
                // pack to 0x3F80000040000000.
                val packed = (0xffffffffL and second.toRawBits().toLong()) or (high shl 32)
                PackedOffset(packed)
            }

            else -> {
                // Unpacks the same way as branch 27 but from a PackedPoint.
                val point = p1 as PackedPoint
                val first = Float.fromBits((point.packed shr 32).toInt())
                val second = Float.fromBits((0xffffffffL and point.packed).toInt())
                FloatVector2(first, second)
            }
        }
    }
}
