package app.ui3

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.SendMessageRequest

/**
 * 执行消息转发操作
 *
 * @param groupId      目标群组 ID（null 表示私聊）
 * @param msgType      消息类型（image 或其他）
 * @param userId       目标用户 ID
 * @param filePath     文件路径
 * @param context      Android Context
 * @param targetName   转发对象名称（用于提示）
 * @param onSuccess    转发成功回调
 * @param isForwarding 转发中状态标志
 */
suspend fun ForwardMessageAction(
    groupId: Int?,
    msgType: String,
    userId: Int?,
    filePath: String?,
    context: Context,
    targetName: String,
    onSuccess: () -> Unit,
    isForwarding: MutableState<Boolean>
) {
    try {
        // A non-null groupId makes this a group message. Any msgType other than "image" gets the
        // video placeholder text.
        val req = SendMessageRequest(
            if (groupId != null) "group" else "private",
            msgType,
            if (msgType == "image") "[图片]" else "[视频]",
            userId,
            groupId,
            filePath
        )
        val resp = SessionManager.createAuthApi().sendMessage(req)
        if (!resp.success) throw IllegalStateException(resp.message)
        Toast.makeText(context, "已转发给 $targetName", Toast.LENGTH_SHORT).show()
        onSuccess()
    } catch (e: Exception) {
        Toast.makeText(context, "转发失败", Toast.LENGTH_SHORT).show()
    }
    // Outside the try block, so the forwarding flag clears after both success and failure.
    isForwarding.value = false
}

/**
 * The job ItemClickAction launches: runs ForwardMessageAction with what it captured. The continuation
 * argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
class ForwardMessageAction(
    private val groupId: Int?,
    private val msgType: String,
    private val userId: Int?,
    private val filePath: String?,
    private val context: Context,
    private val targetName: String?,
    private val onSuccess: () -> Unit,
    private val isForwarding: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        ForwardMessageAction(groupId, msgType, userId, filePath, context, targetName.orEmpty(), onSuccess, isForwarding)
}
