/*
 * Loads a user by id on the IO dispatcher and puts the user into userState or a message into
 * errorState.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun UserLoader2(
    userId: Int?,
    userState: MutableState<User?>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // A null id loads nothing and leaves errorState untouched; loadingState is cleared here, and
    // in finally on every other path.
    if (userId == null) {
        loadingState.value = false
        return
    }
    try {
        val response = withContext(Dispatchers.IO) {
            loadQrCode(userId)
        }
        if (response.success && response.data != null) {
            userState.value = response.data
        } else {
            errorState.value = response.message ?: "未找到对应的用户"
        }
    } catch (e: Exception) {
        errorState.value = e.message ?: "加载失败，请稍后重试"
    } finally {
        loadingState.value = false
    }
}
