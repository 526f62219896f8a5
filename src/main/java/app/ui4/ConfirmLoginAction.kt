package app.ui4

import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmLoginAction(
    private val account: String,
    private val successState: S0.d0_2<Boolean>,
    private val messageState: S0.d0_2<String>,
    private val loadingState: S0.d0_2<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The call runs on Dispatchers.IO. If the result is not an ApiResponse, the cast
            // throws inside the try and the catch below handles it.
            val result = withContext(Dispatchers.IO) { accountLoadCoroutine(account) } as ApiResponse<*>
            if (result.success) {
                successState.value = true
            } else {
                // A failed response with a null message falls back to the fixed text.
                messageState.value = result.message ?: "登录确认失败"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messageState.value = e.message ?: "登录确认失败"
        }
        // loadingState is cleared after success, a failed response or any other caught Exception. It is
        // not in a finally, so a cancellation or anything thrown that is not an Exception skips it.
        loadingState.value = false
    }
}
