/*
 * Runs a check-in through the authenticated API and reports the outcome with toasts. On success it
 * sets levelInfoForDisplay to true, stores any level info in basicLoggedIn, and runs CheckInUi's
 * effects with the caller's scope and states. Network failures show a message, and the loading
 * flag is cleared at the end.
 */
package app.ui4

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.CheckinResponse
import kotlinx.coroutines.CoroutineScope
import java.io.IOException

suspend fun checkinCoroutine(
    context: Context,
    levelInfoForDisplay: MutableState<Any?>,
    basicLoggedIn: MutableState<Any?>,
    appLoggedIn: CoroutineScope,
    loginMethod: MutableState<Any?>,
    loading: MutableState<Any?>,
) {
    try {
        val response = SessionManager.createAuthApi().checkIn()
        // A success flag with null data counts as a failure, so the server's message or the
        // fallback text is shown.
        if (response.success && response.data != null) {
            levelInfoForDisplay.value = true
            (response.data as CheckinResponse).levelInfo?.let { basicLoggedIn.value = it }
            // The same states are passed again under CheckInUi's own parameter names, so the order
            // of the named arguments is what ties them together.
            CheckInUi.runEffects(
                loginEmail = basicLoggedIn,
                coroutineScope = appLoggedIn,
                emailAuthError = loginMethod,
                emailLoading = levelInfoForDisplay,
            )
            // A duration of 0 is Toast.LENGTH_SHORT, and the same value is used for every toast
            // here.
            Toast.makeText(context, "签到成功，经验 +5", 0).show()
        } else {
            val message = response.message ?: "签到失败"
            Toast.makeText(context, message, 0).show()
            // With ignoreCase false the match is exact, and a failure whose message contains this
            // phrase still sets the same display flag as a success.
            if (message.contains(
                    "已签到",
                    false
                )
            ) {
                levelInfoForDisplay.value = true
            }
        }
    } catch (ioException: IOException) {
        // A null or whitespace-only message falls back to the generic network text below.
        val message = ioException.message?.trim() ?: ""
        Toast.makeText(
            context,
            if (!message.isBlank()) message else "网络错误，请重试",
            0
        ).show()
    } catch (exception: Exception) {
        // This catch also takes CancellationException, so a cancelled check-in still shows the
        // toast and still reaches the loading reset.
        Toast.makeText(context, "网络错误，请重试", 0).show()
    }
    // This runs after the success path and after both catch blocks, but not when an Error escapes.
    loading.value = false
}
