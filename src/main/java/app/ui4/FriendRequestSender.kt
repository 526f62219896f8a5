/*
 * Sends a friend request for an author and updates three Compose states from the outcome. A
 * success sets requestSent and clears followState. So does a reply whose message says the users
 * are already friends, and that check is applied to the response, to an HTTP error body and to any
 * other exception's message. FriendRequestSender wraps the call so it can be launched as a
 * coroutine body, holding its states as untyped MutableState.
 */
package app.ui4

import android.util.Log
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import retrofit2.HttpException
import S5.*

suspend fun sendFriendRequest(
    authorUserId: Int,
    message: String,
    source: String,
    requestSent: MutableState<Boolean>,
    followState: MutableState<Boolean>,
    sending: MutableState<Boolean>
) {
    try {
        val api = SessionManager.createAuthApi()
        val response = api.sendFriendRequest(
            mapOf("friendId" to authorUserId, "message" to message, "source" to source)
        )
        val msg = response.message ?: ""
        // The message defaults to an empty string so contains works when it is null. An
        // already-friends reply counts as sent even when success is false.
        if (response.success || msg.contains("已经是好友") || msg.contains("已添加好友")) {
            requestSent.value = true
            followState.value = false
        }
    } catch (e: HttpException) {
        // Read the "message" field from the error body, if there is one
        val bodyMsg = try {
            e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }
                ?.let { S5.c_2(it).m("message", "") }?.takeIf { it.isNotBlank() }
        } catch (_: Exception) { null }
        if (bodyMsg?.contains("已经是好友") == true || bodyMsg?.contains("已添加好友") == true) {
            requestSent.value = true
            followState.value = false
        } else {
            Log.e("UserProfile", "发送好友请求失败", e)
        }
    } catch (e: Exception) {
        val msg = e.message ?: ""
        if (msg.contains("已经是好友") || msg.contains("已添加好友")) {
            requestSent.value = true
            followState.value = false
        } else {
            Log.e("UserProfile", "发送好友请求失败", e)
        }
    }
    // Every exception is caught above, so this line runs after every branch and clears the sending
    // flag whatever the outcome.
    sending.value = false
}

/** The job ActionLambda3 (mode 3) launches: sendFriendRequest as a coroutine body. */
@Suppress("UNCHECKED_CAST")
class FriendRequestSender(
    private val authorUserId: Int,
    private val message: String,
    private val source: String,
    private val requestSent: MutableState<*>,
    private val followState: MutableState<*>,
    private val sending: MutableState<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is not used. The casts take each stored state to hold a Boolean.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = sendFriendRequest(
        authorUserId, message, source, requestSent as MutableState<Boolean>, followState as MutableState<Boolean>,
        sending as MutableState<Boolean>,
    )
}
