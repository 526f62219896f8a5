package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * 保存备注和标签，成功后依次调用两个回调
 */
class SaveRemarkTags(
    val taskId: Int,
    val onSuccess: () -> Unit,
    val onFailure: () -> Unit,
    val remark: MutableState<Any?>,
    val tags: MutableState<Any?>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** Java callers (TaskLambda) pass a trailing continuation, unused. */
    constructor(taskId: Int, onSuccess: () -> Unit, onFailure: () -> Unit, remark: MutableState<Any?>, tags: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(taskId, onSuccess, onFailure, remark, tags)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * If the update throws or is refused, neither callback runs. Otherwise both run in order, and an
     * exception from onSuccess skips onFailure and is swallowed.
     */
    suspend operator fun invoke() {
        try {
            val api = SessionManager.createAuthApi()
            if (!api.updateFriendRemark(taskId, mapOf("remark" to remark.value as String, "tags" to tags.value as List<*>)).success) return
        } catch (_: Exception) {
            return
        }
        try {
            onSuccess()
            onFailure()
        } catch (_: Exception) {
        }
    }
}
