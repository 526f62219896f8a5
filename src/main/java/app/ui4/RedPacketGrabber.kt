/*
 * Sends one red-packet grab request through an authenticated API and reports the outcome only
 * through MutableState holders owned by the caller. grab() resets the flags, sends a fresh nonce
 * and timestamp with the packet id, and then takes one of three paths: success, already grabbed,
 * or error. The class also implements a suspend function type, so an instance can be passed
 * directly as a coroutine body, and invoke simply runs grab().
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.cache.RedPacketCache
import app.network.SessionManager
import com.belleno.app.data.model.RedPacketDetail

class RedPacketGrabber(private val redPacketId: Int, private val loadingState: MutableState<Boolean>, private val errorMessage: MutableState<String?>, private val grabSuccess: MutableState<Boolean?>, private val amount: MutableState<Double?>, private val isSuccess: MutableState<Boolean>, private val alreadyGrabbed: MutableState<Boolean>, private val pendingState: MutableState<Int>, private val timeState: MutableState<String>, private val statusState: MutableState<String>, private val balanceState: MutableState<Double>, private val redPacketState: MutableState<RedPacketDetail?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Any?>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    suspend fun grab() {
        // Clearing the error and success flags first keeps a result from an earlier attempt from
        // showing while this request is pending.
        loadingState.value = true; errorMessage.value = null; grabSuccess.value = false
        try {
            val api = SessionManager.createAuthApi()
            val nonce = SessionManager.generateRandomId()
            val timestamp = SessionManager.currentTimestamp()
            val response = api.grabRedPacket(nonce, timestamp, redPacketId)
            // Success needs both the flag and a non-null payload, and only then is the packet
            // marked as grabbed in the cache.
            if (response.success && response.data != null) {
                RedPacketCache.markGrabbed(redPacketId)
                amount.value = response.data.amount; isSuccess.value = true; grabSuccess.value = true
            } else {
                // An earlier grab is recognized either by the message text or by the code
                // "ALREADY_GRABBED".
                if (response.message?.contains("已经领过") == true || response.code == "ALREADY_GRABBED") {
                        alreadyGrabbed.value = true
                        // Throwaway states absorb the detail flags that are not needed here. The
                        // amount is read from grabbed after the call returns, and since grabbed
                        // starts at 0.0, amount stays 0.0 if the call never sets it.
                        val grabbed = androidx.compose.runtime.mutableStateOf(0.0); loadRedPacketDetail(redPacketId, redPacketState, androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(false), androidx.compose.runtime.mutableStateOf(false), alreadyGrabbed, grabbed, androidx.compose.runtime.mutableStateOf(false)); amount.value = grabbed.value
                    } else {
                        errorMessage.value = response.message ?: "领取失败"
                    }
            }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops and the cancellation is not
            // shown as an error message.
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: "领取失败"
        }
        // This runs after success, a server error, or a caught exception.
        loadingState.value = false
    }

    /** As a launch body (LaunchStateUpdater hands it to launch): grabs once. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = grab()
}
