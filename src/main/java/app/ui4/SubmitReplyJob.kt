/*
 * Submits an application for jobId and reports the result through three shared states. This job
 * only clears submitting and never sets it.
 */
package app.ui4

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * 投递的协程体：根据接口结果更新投递状态与提示文字，结束时清除进行中标记。
 */
internal class SubmitReplyJob(
    private val jobId: Int,
    private val applied: MutableState<Boolean>,
    private val message: MutableState<String>,
    private val submitting: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    constructor(jobId: Int, applied: MutableState<Boolean>, message: MutableState<String>, submitting: MutableState<Boolean>, completion: kotlin.coroutines.Continuation<*>?) : this(jobId, applied, message, submitting)
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().applyJob(jobId)
            if (response.success) {
                // applied is only ever set to true here; a later failure does not reset it.
                applied.value = true
                message.value = "投递成功"
            } else {
                message.value = "投递失败"
            }
        } catch (e: Exception) {
            // Any exception, network or parsing, shows the same failure text as an unsuccessful
            // response.
            message.value = "投递失败"
        } finally {
            // This runs after success, failure and exceptions alike, so the in-progress flag is
            // always cleared.
            submitting.value = false
        }
    }
}
