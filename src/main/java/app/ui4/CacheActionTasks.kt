package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * CacheActionHandler kind 1's task: the two picked values ([first] to [second]) are shown in [text] as a range, and
 * [error] is true when the range runs backwards.
 */
class ApplySelectionTask(
    private val text: MutableState<*>,
    private val first: MutableIntState,
    private val second: MutableIntState,
    private val error: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (text as MutableState<Any?>).value = "${first.intValue}-${second.intValue}"
        (error as MutableState<Any?>).value = first.intValue > second.intValue
    }
}

/**
 * CacheActionHandler kind 2's task: saves [data] as the user's profile. On success the saved user is kept
 * (SessionManager and [user]) and [done] runs; [text] gets the server's message, [error] whether it failed, and
 * [loading] is true while it runs.
 */
class SubmitDataTask(
    private val data: Map<*, *>,
    private val context: Context,
    private val done: () -> Unit,
    private val loading: MutableState<*>,
    private val scope: CoroutineScope,
    private val text: MutableState<*>,
    private val error: MutableState<*>,
    private val user: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(launched: CoroutineScope) {
        val loadingState = loading as MutableState<Any?>
        val textState = text as MutableState<Any?>
        val errorState = error as MutableState<Any?>
        loadingState.value = true
        try {
            val response = SessionManager.createAuthApi().updateProfile(data.entries.associate { it.key.toString() to it.value })
            val saved = response.data
            if (response.success && saved != null) {
                SessionManager.saveUser(saved as User)
                (user as MutableState<Any?>).value = saved
                errorState.value = false
                textState.value = response.message ?: "保存成功"
                done()
            } else {
                errorState.value = true
                textState.value = response.message ?: "保存失败"
            }
        } catch (e: Exception) {
            errorState.value = true
            textState.value = "保存失败"
        } finally {
            loadingState.value = false
        }
    }
}
