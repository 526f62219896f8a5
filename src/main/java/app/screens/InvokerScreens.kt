package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.network.SessionManager
import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CoroutineScope

/** The moment detail's comments, as its restart lambda calls them (the file's class name, which Kotlin cannot name). */
object MomentDetailKt {
    /** The comments of [moment], one a line (who: what); a tap on one runs [onReply] with it, 删除 runs [onDelete] with it. */
    @JvmStatic fun CommentItem(moment: Moment, onReply: (Any?) -> Unit, onDelete: (Any?) -> Unit, composer: Composer, changed: Int) = drawWith(composer) {
        Column(Modifier.fillMaxWidth()) {
            for (comment in moment.comments ?: emptyList()) {
                Row(Modifier.fillMaxWidth().clickable { onReply(comment) }.padding(horizontal = 16.dp, vertical = 4.dp)) {
                    Text((comment.commentUser?.nickname ?: comment.commentUser?.username ?: "用户") + "：" + (comment.content ?: ""),
                        Modifier.weight(1f), fontSize = 14.sp)
                    TextButton(onClick = { onDelete(comment) }) { Text("删除", fontSize = 12.sp) }
                }
            }
        }
    }
}

/**
 * Saves a friend's remark and tags (PUT api/friends/{id}/remark); when it succeeds the remark and tag states take the
 * saved values. A failed save keeps them as they were.
 */
class RemarkSaveTask(
    val friendId: Int,
    val remark: String,
    val tags: List<*>,
    val remarkState: MutableState<*>,
    val tagsState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = SessionManager.createAuthApi().updateFriendRemark(friendId, mapOf("remark" to remark, "tags" to tags))
            if (response.success) {
                (remarkState as MutableState<Any?>).value = remark
                (tagsState as MutableState<Any?>).value = tags
            }
        } catch (_: Exception) {
        }
    }
}
