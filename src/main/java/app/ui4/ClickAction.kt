/*
 * Packs several click handlers into one no-argument function object and picks the branch by kind
 * when invoked. The first constructor always sets kind 1; the other two take kind as an argument.
 * Each instance holds a state to read or reset and a callback that receives a route name or id
 * string. The comment-sheet constructor also keeps a scope, a moment id and a comment list, so
 * kind 5 can launch postComment, which appends the server's comment and clears the input.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.PayScreens
import com.google.gson.Gson
import com.belleno.app.data.model.MomentComment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.belleno.app.data.model.User
import com.belleno.app.data.model.WalletAccount

class ClickAction : () -> Unit {
    // Selects which of the click handlers this instance performs.
    val kind: Int
    /**
     * Held as MutableState<Any?>, so each branch casts the value to the type it expects, and a
     * mismatched value throws ClassCastException only when the handler is invoked.
     */
    val state: MutableState<Any?>
    val callback: (String) -> Unit

    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableState<*>, otherState: MutableState<*>, callback: (String) -> Unit) {
        kind = 1
        this.state = state as MutableState<Any?>
        this.callback = callback
    }

    // The comment sheet's send (CommentSheetContent): the sheet's scope, the moment's id and its comment list.
    private var scope: CoroutineScope? = null
    private var targetId = 0
    private var comments: MutableState<out List<*>>? = null

    @Suppress("UNCHECKED_CAST")
    constructor(scope: CoroutineScope, input: MutableState<String>, targetId: Int, comments: MutableState<out List<*>>, kind: Int) {
        this.kind = kind
        this.state = input as MutableState<Any?>
        // A no-op here; kind 5 with a scope returns before it would call the callback.
        this.callback = {}
        this.scope = scope
        this.targetId = targetId
        this.comments = comments
    }

    constructor(callback: (String) -> Unit, state: MutableState<Any?>, kind: Int) {
        this.kind = kind
        this.callback = callback
        this.state = state
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 forwards the value even when it is blank, while the else branch skips
                // blank text.
                callback(state.value as String)
            }
            1 -> {
                PayScreens.setFlag(state, true)
            }
            2 -> {
                // Kinds 2, 3 and 6 set the state to false first and then invoke the callback.
                state.value = false
                callback("realNameVerify")
            }
            3 -> {
                state.value = false
                callback("setPayPassword")
            }
            4 -> {
                val value = state.value as User
                // Passes the user's id as text, so id 42 becomes "42".
                callback(value.id.toString())
            }
            5 -> {
                // With a scope, this launches the post and returns. The two lines below run only
                // when no scope was given, and then they act like kind 3.
                scope?.let { it.launch { postComment(targetId, state, comments!!) }; return }
                state.value = false
                callback("setPayPassword")
            }
            6 -> {
                state.value = false
                callback("realNameVerify")
            }
            7 -> {
                // A null account or an account without a pay password routes to "setPayPassword".
                val account = state.value as WalletAccount?
                if (account != null && account.hasPayPassword) {
                    callback("changePayPassword")
                } else {
                    callback("setPayPassword")
                }
            }
            else -> {
                // Whitespace-only text such as "  " is ignored.
                if (!(state.value as String).isBlank()) {
                    callback(state.value as String)
                }
            }
        }
    }
}

/** Posts the typed text as a comment on moment [momentId]; the answer's comment joins [comments] and the input clears. */
@Suppress("UNCHECKED_CAST")
private suspend fun postComment(momentId: Int, input: MutableState<Any?>, comments: MutableState<out List<*>>) {
    val text = (input.value as String).trim()
    // Blank input returns before any request, so the input keeps its value.
    if (text.isEmpty()) return
    // CancellationException is rethrown so that cancelling the scope still cancels the post. Any
    // other failure, or a null data field, returns with the list and input unchanged.
    val data = runCatching { SessionManager.createAuthApi().commentOnMoment(momentId, mapOf("content" to text)) }
        .onFailure { if (it is CancellationException) throw it }.getOrNull()?.data ?: return
    val gson = Gson()
    // The JSON tree round trip turns the untyped data into a MomentComment.
    val comment = gson.fromJson(gson.toJsonTree(data), MomentComment::class.java)
    (comments as MutableState<List<Any?>>).value = comments.value + comment
    input.value = ""
}
