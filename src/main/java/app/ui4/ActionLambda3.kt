/*
 * Packs several different click handlers into one function object. Each constructor stores its
 * arguments in shared untyped fields and sets a mode. invoke switches on that mode, casts the
 * fields back, and then either updates UI state directly or launches a coroutine job built from
 * those values. Modes 0 and 3 launch a request job with a greeting text, mode 1 launches a chat
 * delete job and dismisses, mode 2 removes a string from a list and launches a save job, mode 4
 * submits an order, and mode 12 scrolls to the top. A field means something different in each
 * mode, so each branch must read the fields exactly as its own constructor filled them.
 */
package app.ui4

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.ChatViewModel
import app.chat.DeleteChatJob
import app.order.ui.OrderSubmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionLambda3 : () -> Unit {
    /**
     * Set once by the constructor and never changed. invoke branches on it, and any value other
     * than 0, 1, 2, 3 and 12 falls through to the order-submission branch.
     */
    private val mode: Int

    // Scope the work is launched in; the chat view model in mode 1.
    private val owner: Any?
    private val firstArg: Any?
    private val itemId: Int
    /**
     * Holds the dismiss callback in mode 1, the dialog state in modes 0 and 3, the string to
     * remove in mode 2 and the order state in mode 4.
     */
    private val secondArg: Any?
    private val mainState: MutableState<Any?>
    /**
     * Holds the message text in mode 1, the target id in mode 3, the snackbar host in mode 0, the
     * Context in mode 2 and the result state in mode 4.
     */
    private val thirdArg: Any?
    private val statusState: MutableState<Any?>

    /**
     * Mode 1: viewModel may be null, and then invoke only hides the dialog and calls onDismiss.
     */
    constructor(
        itemId: Int,
        dialogState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        onDismiss: () -> Unit,
        chatType: String,
        message: String,
        viewModel: ChatViewModel?,
    ) : super() {
        this.mode = 1
        this.owner = viewModel
        this.firstArg = chatType
        this.itemId = itemId
        this.secondArg = onDismiss
        this.mainState = dialogState
        this.thirdArg = message
        this.statusState = messageState
    }

    /**
     * Mode 3: textState must hold a non-null String by the time invoke runs, because it is cast
     * with no null check.
     */
    constructor(
        scope: CoroutineScope,
        textState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        itemId: Int,
        targetId: String,
        errorState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
    ) : super() {
        this.mode = 3
        this.owner = scope
        this.mainState = textState
        this.statusState = loadingState
        this.itemId = itemId
        this.thirdArg = targetId
        this.firstArg = errorState
        this.secondArg = dialogState
    }

    /**
     * Mode 0: textState must also hold a String; errorState is stored as mainState so invoke can
     * clear it before launching.
     */
    constructor(
        scope: CoroutineScope,
        errorState: MutableState<Any?>,
        loadingState: MutableState<Any?>,
        textState: MutableState<Any?>,
        itemId: Int,
        snackbarHostState: SnackbarHostState,
        dialogState: MutableState<Any?>,
    ) : super() {
        this.mode = 0
        this.owner = scope
        this.mainState = errorState
        this.statusState = loadingState
        this.firstArg = textState
        this.itemId = itemId
        this.thirdArg = snackbarHostState
        this.secondArg = dialogState
    }

    /**
     * Mode 2: listState must hold a List<String>; the item to remove is kept in secondArg.
     */
    constructor(
        scope: CoroutineScope,
        listState: MutableState<Any?>,
        item: String,
        itemId: Int,
        context: Context,
        loadingState: MutableState<Any?>,
        errorState: MutableState<Any?>,
    ) : super() {
        this.mode = 2
        this.owner = scope
        this.mainState = listState
        this.secondArg = item
        this.itemId = itemId
        this.thirdArg = context
        this.statusState = loadingState
        this.firstArg = errorState
    }

    /**
     * Mode 4: itemScope is not stored; selectedAddressState holds a nullable Int address id.
     */
    constructor(
        itemScope: q0.d_2,
        scope: CoroutineScope,
        selectedAddressState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        submittingState: MutableState<Any?>,
        itemId: Int,
        orderState: MutableState<Any?>,
        resultState: MutableState<Any?>,
    ) : super() {
        this.mode = 4
        this.owner = scope
        this.mainState = selectedAddressState
        this.statusState = errorState
        this.firstArg = submittingState
        this.itemId = itemId
        this.secondArg = orderState
        this.thirdArg = resultState
    }

    /** Mode 12 (ProfileUiKt.ProfileScreen's 点击回到头像): scrolls the page back to its top, where the avatar is. */
    constructor(scope: CoroutineScope, mode: Int, scrollState: androidx.compose.foundation.ScrollState) : super() {
        this.mode = mode
        this.owner = scope
        this.firstArg = scrollState
        this.itemId = 0
        this.secondArg = null
        // The scroll branch reads neither state, so one fresh state object fills both non-null
        // fields.
        this.mainState = androidx.compose.runtime.mutableStateOf(null)
        this.thirdArg = null
        this.statusState = mainState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            12 -> {
                val scrollState = firstArg as androidx.compose.foundation.ScrollState
                (owner as CoroutineScope).launch { scrollState.animateScrollTo(0) }
            }
            0 -> {
                mainState.value = null
                // Loading is set synchronously, before the launch, and the launched job receives
                // these same state objects.
                statusState.value = true
                val textState = firstArg as MutableState<Any?>
                val text = textState.value as String
                // A blank draft such as "   " falls back to the fixed greeting; any other text is
                // sent exactly as typed.
                val requestMsg = if (text.isBlank()) "你好，我想加你为好友" else text
                (owner as CoroutineScope).launch(
                    block = FriendRequestSender4(
                        itemId, requestMsg, thirdArg as SnackbarHostState, statusState,
                        secondArg as MutableState<Any?>, textState, mainState,
                    ),
                )
            }
            1 -> {
                // The dialog is hidden first, and onDismiss runs right after the launch, so
                // neither step waits for the delete job to finish.
                mainState.value = false
                val viewModel = owner as ChatViewModel?
                if (viewModel != null) {
                    // The job runs in the view model's own scope, so it is tied to the view
                    // model's lifetime rather than to the composable's.
                    val onResult = StringStateSetter(thirdArg as String, statusState, 2)
                    val chatType = firstArg as String
                    viewModel.viewModelScope.launch(
                        block = DeleteChatJob(chatType, itemId, viewModel, onResult),
                    )
                }
                (secondArg as () -> Unit).invoke()
            }
            2 -> {
                val removed = secondArg as String
                // filter drops every equal entry, not only the first: removing "a" from ["a", "b",
                // "a"] leaves ["b"]. A new list is assigned, so the state sees a changed value.
                mainState.value = (mainState.value as List<String>).filter { it != removed }
                (owner as CoroutineScope).launch(
                    block = FilterRulesSaver2(
                        itemId, thirdArg as Context, statusState, mainState,
                        firstArg as MutableState<Any?>,
                    ),
                )
            }
            3 -> {
                // Same blank-to-greeting fallback as mode 0, reading the draft straight from
                // mainState.
                val requestMsg = if (!(mainState.value as String).isBlank()) {
                    mainState.value as String
                } else {
                    "你好，我想加你为好友"
                }
                statusState.value = true
                (owner as CoroutineScope).launch(
                    block = FriendRequestSender(
                        itemId, requestMsg, thirdArg as String,
                        firstArg as MutableState<Any?>, secondArg as MutableState<Any?>, statusState,
                    ),
                )
            }
            else -> {
                // The selected address id; null means no address has been chosen yet, so no order
                // is submitted.
                val addressId = mainState.value as Int?
                if (addressId != null) {
                    val submittingState = firstArg as MutableState<Any?>
                    // Submitting is raised and any earlier error cleared before the launch, so an
                    // old error is not shown while the new request runs.
                    submittingState.value = true
                    statusState.value = null
                    (owner as CoroutineScope).launch(
                        block = OrderSubmitter(
                            itemId, addressId, secondArg as MutableState<String>,
                            thirdArg as MutableState<Boolean>, statusState as MutableState<String?>, submittingState as MutableState<Boolean>,
                        ),
                    )
                } else {
                    // With no address chosen, only the error text is set (it asks the user to pick
                    // a shipping address), and nothing is launched.
                    statusState.value = "请选择收货地址"
                }
            }
        }
    }
}
