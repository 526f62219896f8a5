package app.ui4

import androidx.compose.runtime.MutableState
import kotlin.coroutines.cancellation.CancellationException
import app.network.SessionManager

suspend fun RedeemCodeAction(
    busyState: MutableState<Boolean>,
    codeState: MutableState<String>,
    resultState: MutableState<Boolean>,
    messageState: MutableState<String>,
    showResultState: MutableState<Boolean>
) {
    busyState.value = true
    try {
        val authApi = SessionManager.createAuthApi()
        val value = codeState.value
        val mapOf = mapOf(Pair("code", value))
        val response = authApi.redeemCard(mapOf)
        resultState.value = response.success
        // A server message wins. Otherwise the fallback text follows the success flag.
        messageState.value = response.message ?: if (resultState.value) "兑换成功" else "兑换失败，请检查卡号"
    } catch (e: CancellationException) {
        busyState.value = false
        throw e
    } catch (e: Exception) {
        resultState.value = false
        messageState.value = "网络异常，请稍后重试"
    }
    // Runs after both the success and the error paths, so busy is cleared and the result is
    // shown unless the request was cancelled.
    busyState.value = false
    showResultState.value = true
}
