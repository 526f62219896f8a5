/*
 * Asks the server to clear a group's messages and reports the outcome in resultState as a
 * localized string. One string marks success; another covers both a false success flag and any
 * exception.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import kotlinx.coroutines.CoroutineScope

class GroupRequestTask(private val groupId: Int, private val resultState: MutableState<String?>, private val context: Context) : suspend (CoroutineScope) -> Unit {
    /** Java callers (TaskLambda) pass a continuation second, unused. */
    constructor(groupId: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, resultState: MutableState<String?>, context: Context) : this(groupId, resultState, context)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Creating the API sits inside the try, so a failure there also yields the error
            // string.
            val api = SessionManager.createAuthApi()
            val body = mapOf("targetId" to groupId, "chatType" to "group")
            val response = api.clearMessages(body)
            if (response.success) resultState.value = context.getString(2131820881) else resultState.value = context.getString(2131820880)
        } catch (e: Exception) {
            resultState.value = context.getString(2131820880)
        }
    }
}
