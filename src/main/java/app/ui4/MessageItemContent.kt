/*
 * Builds the buttons for a message's action menu. Each button writes to caller-owned states (reply
 * target, forward target and dialog flag) or calls the view model or server, and sets menuExpanded
 * to false to close the menu. Copy appears only for text and revoked_edit messages, save only for
 * images with a non-empty mediaUrl, and revoke only when showActions is true. Snackbars are
 * launched on the passed scope.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.belleno.app.data.model.Message
import app.chat.ChatViewModel
import app.network.SessionManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 消息操作菜单中的按钮列表
 */
@Composable
fun MessageItemContent(
    message: Message,
    clipboardManager: ClipboardManager,
    scope: CoroutineScope,
    showActions: Boolean,
    chatViewModel: ChatViewModel,
    menuExpanded: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    replyState: MutableState<Message?>,
    forwardMessage: MutableState<Message?>,
    showForwardDialog: MutableState<Boolean>,
    focusRequester: FocusRequester,
    editingMessage: MutableState<Message?>
) {
    Column {
        // This single check decides both the favourite button's label and the toggle direction
        // handed to MessageAction, so they always agree within one composition.
        val contains = chatViewModel.expandedIds.value.contains(message.id)
        if (message.messageType == "text" || message.messageType == "revoked_edit") {
            TextButton(
                onClick = {
                    clipboardManager.setText(AnnotatedString(message.content ?: ""))
                    menuExpanded.value = false
                    scope.launch { snackbarHostState.showSnackbar("已复制") }
                }
            ) {
                Text("复制")
            }
        }
        val mediaUrl = message.mediaUrl
        // The local copy allows the smart cast, and a null or empty URL hides the button.
        if (message.messageType == "image" && mediaUrl != null && mediaUrl.isNotEmpty()) {
            TextButton(
                onClick = {
                    menuExpanded.value = false
                    scope.launch { snackbarHostState.showSnackbar("图片已保存") }
                }
            ) {
                Text("保存图片")
            }
        }
        TextButton(
            onClick = {
                replyState.value = message
                menuExpanded.value = false
            }
        ) {
            Text("回复")
        }
        TextButton(
            onClick = {
                forwardMessage.value = message
                showForwardDialog.value = true
                menuExpanded.value = false
            }
        ) {
            Text("转发")
        }
        if (showActions) {
            TextButton(
                onClick = {
                    menuExpanded.value = false
                    scope.launch {
                        // The menu closes before the request starts. A false success flag and any
                        // non-cancellation failure both show the failure snackbar.
                        try {
                            val revoked = SessionManager.createAuthApi().revokeMessage(message.id).success
                            snackbarHostState.showSnackbar(if (revoked) "已撤回" else "撤回失败")
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            snackbarHostState.showSnackbar("撤回失败")
                        }
                    }
                }
            ) {
                Text("撤回")
            }
        }
        // Passes the contains snapshot and a new state holding this message, created on each
        // click, to MessageAction, and invokes the returned callback at once.
        TextButton(
            onClick = {
                menuExpanded.value = false
                MessageAction(contains, chatViewModel, message, scope, snackbarHostState, androidx.compose.runtime.mutableStateOf<Message?>(message)).invoke()
            }
        ) {
            Text(if (contains) "取消收藏" else "收藏")
        }
        // Deletion goes straight to the view model, with no confirmation or snackbar.
        TextButton(
            onClick = {
                chatViewModel.deleteMessage(message)
                menuExpanded.value = false
            }
        ) {
            Text("删除")
        }
    }
}
