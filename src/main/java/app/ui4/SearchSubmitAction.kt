/*
 * Combines two submit callbacks in one Function1, and a private kind picks which one runs. The
 * public constructor that takes the query state first sets kind 0: it treats the argument as a
 * password, raises the loading flag and starts a login coroutine in the given scope. The
 * constructor that takes the scope first sets kind 1: it ignores the argument and passes the four
 * states to VideoScreens.onSearchSubmit.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchSubmitAction private constructor(
    private val kind: Int,
    private val queryState: MutableState<String>,
    private val scope: CoroutineScope,
    private val loadingState: MutableState<Boolean>,
    private val messageState: MutableState<String>
) : Function1<Any?, Unit> {

    constructor(
        queryState: MutableState<String>,
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>,
        messageState: MutableState<String>
    ) : this(0, queryState, scope, loadingState, messageState)

    constructor(
        scope: CoroutineScope,
        queryState: MutableState<String>,
        loadingState: MutableState<Boolean>,
        messageState: MutableState<String>
    ) : this(1, queryState, scope, loadingState, messageState)

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val password = p1 as String
                val query = this.queryState.value
                // The loading flag is raised before launch, so it is already set before the
                // coroutine first runs.
                this.loadingState.value = true
                this.scope.launch {
                    @Suppress("UNCHECKED_CAST")
                    UserLogin(query, password, this@SearchSubmitAction.messageState as MutableState<com.belleno.app.data.model.User?>, this@SearchSubmitAction.loadingState, this@SearchSubmitAction.queryState as MutableState<String?>).login()
                }
            }
            else -> VideoScreens.onSearchSubmit(this.queryState, this.scope, this.loadingState, this.messageState)
        }
    }
}
