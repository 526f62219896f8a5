/*
 * Runs one of several callback bodies, chosen by an integer action code, as a single no-argument
 * function. Captured values sit in six untyped slots, and each branch casts them to the types it
 * expects, so a value of the wrong type in a slot throws ClassCastException only when the callback
 * runs. rememberSaveableImpl passes action 0 through SideEffect to update its SaveableHolder after
 * each composition. The other branches update Compose state, call helpers or launch coroutines in
 * a CoroutineScope taken from a slot.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.ui4.MiniappUnfavoriteTask
import app.ui4.MusicCommentJob
import app.ui4.ProcessTask
import app.ui4.PromptCallbacks
import app.ui4.JsBridge
import app.ui4.BridgeAlert
import app.ui4.QrPosterSaver
import app.ui4.RegCountry
import app.ui4.SelectTask
import app.ui4.SubmitCommentJob
import app.ui4.SubmitTask
import app.ui4.ValueSetter
import app.ui4.VerifyStep
import app.ui4.formatPhoneNumber
import app.ui4.isPanelShown
import app.ui4.isSelectionMode
import app.ui4.isSheetShown
import app.ui4.submitQuery
import app.ui.sendMessage
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.MusicPost
import com.belleno.app.data.model.PinnedMessage
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.graphics.ImageBitmap
import util.TextChecks.isBlankText
import androidx.compose.foundation.lazy.LazyListState

/**
 * Callback bodies selected by [action]; each branch reads the values it captured
 * from the six slots.
 */
class StateActions(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val action: Int,
) : () -> Unit {

    /**
     * Takes the fourth-slot string as its second argument and passes every value to the primary
     * constructor in slot order.
     */
    constructor(first: Any?, fourth: String?, second: Any?, third: Any?, fifth: Any?, sixth: Any?, action: Int) :
        this(first, second, third, fourth, fifth, sixth, action)

    /**
     * Takes the fourth-slot string first and accepts only a MutableState or null for the fifth
     * slot, then reorders the values into the primary constructor.
     */
    constructor(fourth: String?, first: Any?, second: Any?, third: Any?, fifth: MutableState<*>?, sixth: Any?, action: Int) :
        this(first, second, third, fourth, fifth, sixth, action)

    override fun invoke() {
        // Any action value not matched below, including negative ones, falls to the final query
        // branch.
        when (action) {
            0 -> {
                // Refresh the holder; re-register its entry when the registry or key changed
                val holder = first as SaveableHolder
                val registry = third as SaveableStateRegistry?
                var changed = false
                // Uses identity, so a different registry instance counts as a change even if it is
                // equal by equals.
                if (holder.registry !== registry) {
                    holder.registry = registry
                    changed = true
                }
                val key = fourth as String
                // The key is the base-36 composite key hash built by rememberSaveableImpl, so it
                // changes when the call site moves in the composition.
                if (holder.key != key) {
                    holder.key = key
                    changed = true
                }
                // Saver, value and inputs are overwritten on every run, whether or not registry or
                // key changed, so the holder always keeps the latest composed value.
                holder.saver = second as Saver<Any?, Any>
                holder.value = fifth
                holder.inputs = sixth as Array<Any?>
                val entry = holder.entry
                // Re-registration happens only when an entry already exists and registry or key
                // changed. The old entry is unregistered and cleared before register runs again.
                if (entry != null && changed) {
                    entry.unregister()
                    holder.entry = null
                    holder.register()
                }
            }
            1 -> {
                // When the label matches one of four fixed labels, it is replaced by a longer
                // fixed text. Any other label is sent unchanged.
                var s = fourth as String
                when (s) {
                    "\u5199\u670b\u53cb\u5708" -> s = "\u5e2e\u6211\u5199\u4e00\u6761\u6709\u8da3\u7684\u670b\u53cb\u5708\u6587\u6848"
                    "\u63a8\u8350\u97f3\u4e50" -> s = "\u63a8\u8350\u51e0\u9996\u597d\u542c\u7684\u6b4c"
                    "\u6574\u7406\u6d88\u606f" -> s = "\u5e2e\u6211\u6574\u7406\u6700\u8fd1\u7684\u6d88\u606f\u91cd\u70b9"
                    "\u7ffb\u8bd1\u6587\u672c" -> s = "\u7ffb\u8bd1\uff1aHello, how are you?"
                }
                val input = first as MutableState<String>
                // The input state is set first so that sendMessage, which receives the same state,
                // sees the chosen text.
                input.value = s
                sendMessage(
                    second as CoroutineScope,
                    input,
                    third as MutableState<Boolean>,
                    fifth as MutableState<List<app.ui4.ChatMessage>>,
                    sixth as LazyListState,
                )
            }
            2 -> {
                val host = first as JsBridge
                val prompt = host.permissions
                // Title, message and confirm are asserted non-null with !!, so a null here throws
                // NullPointerException. Cancel and extra may be null.
                val title = (fourth as String?)!!
                val message = (second as String?)!!
                val confirm = (third as String?)!!
                val extra = sixth as String?
                val callback = PromptCallbacks(host, extra, 1)
                val cancel = fifth as String?
                prompt.invoke(BridgeAlert(title, message, confirm, cancel, callback))
            }
            3 -> {
                // Back handling closes one layer per call, in this order: leave selection mode and
                // clear the selection, else hide the panel, else hide the sheet, else hide the
                // keyboard and run the callback in the third slot.
                val selectionMode = fourth as MutableState<Boolean>
                if (isSelectionMode(selectionMode)) {
                    selectionMode.value = false
                    (first as MutableCollection<*>).clear()
                } else {
                    val panel = fifth as MutableState<Boolean>
                    if (isPanelShown(panel)) {
                        panel.value = false
                    } else {
                        val sheet = sixth as MutableState<Boolean>
                        if (isSheetShown(sheet)) {
                            sheet.value = false
                        } else {
                            // With no keyboard controller, only the callback runs.
                            val inputController = second as SoftwareKeyboardController?
                            if (inputController != null) {
                                inputController.hide()
                            }
                            (third as Function0<*>).invoke()
                        }
                    }
                }
            }
            4 -> {
                val draft = third as MutableState<String>
                // A draft that is empty or only whitespace leaves every state unchanged.
                if (!draft.value.isBlank()) {
                    // toInt keeps only the low 32 bits of the millisecond clock.
                    val id = System.currentTimeMillis().toInt()
                    val content = draft.value
                    val user = first as User?
                    val nickname = user?.nickname ?: fourth as String?
                    val pinned = listOf(PinnedMessage(id = id, content = content, pinnedByName = nickname))
                    val messages = fifth as MutableState<List<PinnedMessage>>
                    // The new message is placed at the front. A new list is assigned rather than
                    // mutating the old one, so Compose sees the change.
                    messages.value = pinned + messages.value
                    draft.value = ""
                    // The notice text is loaded from a string resource by its numeric id.
                    val notice = (second as Context).getString(2131820965)
                    (sixth as MutableState<String>).value = notice
                }
            }
            5 -> {
                val loading = second as MutableState<Boolean>
                // Nothing happens while loading or busy is true. Busy is set before the launch, so
                // a repeated call made while the task is pending is ignored.
                if (!loading.value) {
                    val busy = third as MutableState<Boolean>
                    if (!busy.value) {
                        busy.value = true
                        val firstState = fifth as MutableState<*>
                        val secondState = sixth as MutableState<*>
                        val context = fourth as Context
                        val scope = first as CoroutineScope
                        scope.launch(block = ProcessTask(null, loading, firstState, secondState, busy, context, scope))
                    }
                }
            }
            6 -> {
                val selected = second as MutableState<String>
                val s = fourth as String
                // The selection is updated at once, before the coroutine starts.
                selected.value = s
                val firstState = fifth as MutableState<*>
                val secondState = sixth as MutableState<*>
                val context = third as Context
                val task = SelectTask(context, s, firstState, secondState, selected, null)
                (first as CoroutineScope).launch(block = task)
            }
            7 -> {
                val shown = second as MutableState<Boolean>
                // The dialog is hidden and the third-slot state cleared before the unfavorite task
                // is launched.
                shown.value = false
                (third as MutableState<Any?>).value = null
                val item = fourth as MiniappItem
                val state = sixth as MutableState<*>
                val context = fifth as Context
                val task = MiniappUnfavoriteTask(item, context, state, null)
                (first as CoroutineScope).launch(block = task)
            }
            8 -> {
                val busy = third as MutableState<Boolean>
                // This branch has no guard. Each call sets busy and calls onStart with null before
                // launching its own SubmitTask.
                busy.value = true
                val onStart = first as Function1<Any?, Any?>
                onStart.invoke(null)
                val onDone = fifth as Function1<Any?, Any?>
                val s = sixth as String
                val s1 = fourth as String
                val task = SubmitTask(onStart, s1, onDone, s, busy, null)
                (second as CoroutineScope).launch(block = task)
            }
            9 -> {
                val text = second as MutableState<String>
                // Only blank text is checked here. Unlike action 10, an ongoing send does not
                // block another launch.
                if (!text.value.isBlank()) {
                    val sending = third as MutableState<Boolean>
                    sending.value = true
                    val moment = fourth as Moment
                    val onSuccess = fifth as Function0<*>
                    val onFailure = sixth as Function0<*>
                    val job = SubmitCommentJob(moment, onSuccess, onFailure, text, sending, null)
                    (first as CoroutineScope).launch(block = job)
                }
            }
            10 -> {
                val text = second as MutableState<String>
                // Uses isBlankText rather than isBlank, and also returns early while sending is
                // already true.
                if (!isBlankText(text.value)) {
                    val sending = third as MutableState<Boolean>
                    if (!sending.value) {
                        sending.value = true
                        val post = fourth as MusicPost
                        val onSuccess = fifth as Function0<*>
                        val state = sixth as MutableState<*>
                        val job = MusicCommentJob(post, onSuccess, text, state, sending, null)
                        (first as CoroutineScope).launch(block = job)
                    }
                }
            }
            11 -> {
                val country = third as State<RegCountry>
                val phone = formatPhoneNumber(country.value.dial, (fourth as MutableState<String>).value)
                // Exact string match on the dial code. Only this dial code takes the sending path.
                // Every other code moves straight to VerifyCode without calling the sender.
                val isMainland = country.value.dial == "+86"
                val step = sixth as MutableState<VerifyStep>
                if (isMainland) {
                    (first as Function0<*>).invoke()
                    val sending = fifth as MutableState<Boolean>
                    sending.value = true
                    // Clears sending on any result and advances to VerifyCode only when the sender
                    // reports true.
                    val callback = { sent: Boolean -> sending.value = false; if (sent) step.value = VerifyStep.VerifyCode }
                    (second as Function2<Any?, Any?, Any?>).invoke(phone, callback)
                } else {
                    step.value = VerifyStep.VerifyCode
                }
            }
            12 -> {
                val generating = second as MutableState<Boolean>
                // Ignored while a poster is being generated. The status text is set before the
                // work starts.
                if (!generating.value) {
                    generating.value = true
                    val status = third as MutableState<String>
                    status.value = "\u751f\u6210\u4e2d..."
                    val data = fifth as ImageBitmap
                    val user = sixth as User?
                    val context = fourth as Context
                    val task = QrPosterSaver(context, data, user, status, generating, null)
                    (first as CoroutineScope).launch(Dispatchers.IO, block = task)
                }
            }
            else -> {
                val query = first as MutableState<String>
                // The query text is set before submitQuery runs, so submitQuery reads the new
                // value from the same state.
                query.value = fourth as String
                val scope = second as CoroutineScope
                submitQuery(third as MutableState<*>, fifth as MutableState<*>, query, sixth as MutableState<*>, scope)
            }
        }
    }
}
