/*
 * Uploads a local media file, then posts a chat message that points to the returned URL, and shows
 * a preview in the open conversation while this runs. If the target conversation is active, a
 * placeholder with a negative id and a file URI is appended to store.currentMessages and its index
 * is remembered. After both the upload and sendMessage succeed, the server message replaces the
 * placeholder at that index, or is re-added if the list has changed. A rejected response, a
 * missing URL or a thrown exception all go to store.markMessageFailed with the remembered index
 * and the temporary id.
 */
package app.chat

import android.net.Uri
import app.network.SessionManager
import app.upload.MultipartFactory
import com.belleno.app.data.model.Message
import com.belleno.app.data.model.MessageSender
import com.belleno.app.data.model.SendMessageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class MediaMessageSender(
 private val file: File, 
 private val store: ChatViewModel, 
 private val targetId: Int, 
 private val chatType: String, 
 private val mediaType: String, 
 private val text: String?, 
 private val duration: Int?
) {
 suspend fun send() {
 // A missing or empty file returns before any placeholder or network call, so nothing is shown or
 // marked failed.
 if (!file.exists() || file.length() == 0L) return
 
 val myUser = SessionManager.getUser()
 val currentId = store.getActiveTargetId()
 val currentType = store.getActiveChatName()
 
 // The preview needs both the id and the chat type to match. A null active id means no
 // conversation is open.
 val isActiveChat = (currentId != null && currentId == targetId && currentType == chatType)
 
 // 本地临时消息使用负数 ID，避免与服务器 ID 冲突
 val tempId = -store.nextLocalId.incrementAndGet()
 // This stays -1 when no preview was added, so the later index check fails and markMessageFailed
 // receives -1.
 var msgIndex = -1
 
 // For example, chatType "group" with targetId 7 gives privateId null and groupId 7. Any type
 // other than "private" or "group" leaves both null.
 val privateId = if (chatType == "private") targetId else null
 val groupId = if (chatType == "group") targetId else null
 
 // 只有在当前确实处于该会话时，才在本地 UI 中预览消息
 if (isActiveChat && myUser != null) { 
 val dateFormat = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.getDefault()) 
 val dateString = dateFormat.format(java.util.Date()) 
 val fileUri = Uri.fromFile(file).toString() 
 val sender = MessageSender(id = myUser.id, nickname = myUser.nickname ?: "", avatar = myUser.avatar) 
 val tempMsg = Message(id = tempId, senderId = myUser.id, receiverId = privateId, groupId = groupId, chatType = chatType, messageType = mediaType, content = text ?: "", mediaUrl = fileUri, mediaDuration = duration, createdAt = dateString, sender = sender) 
 
 // 直接添加至 UI 列表
 store.currentMessages.add(tempMsg) 
 msgIndex = store.currentMessages.lastIndex 
 } 
 try { 
 val contentType = when (mediaType) { 
 "voice" -> "audio/mp4" 
 "image" -> "image/jpeg" 
 else -> "application/octet-stream" 
 }.toMediaType() 
 
 val requestBody = file.asRequestBody(contentType) 
 val multipartBody = MultipartFactory.createFilePart(file.name, requestBody) 
 
 val uploadResponse = withContext(Dispatchers.IO) { 
 SessionManager.getApiService().uploadFile(multipartBody) 
 } 
 
 if (uploadResponse.success && uploadResponse.data != null) { 
 // The URL is read from the response data map under the key "url". A missing key counts as a
 // failure.
 val mediaUrl = uploadResponse.data!!["url"]?.toString() 
 if (mediaUrl != null) { 
 val realText = text ?: file.name 
 // Voice and image messages send empty content. Other types fall back to the file name when text
 // is null, so "file" with a.pdf sends "a.pdf".
 val finalText = if (mediaType == "voice" || mediaType == "image") "" else realText 
 val finalDuration = if (mediaType == "voice") duration else null 
 
 val requestObj = SendMessageRequest(
 chatType = chatType, 
 messageType = mediaType, 
 content = finalText, 
 receiverId = privateId, 
 groupId = groupId, 
 mediaUrl = mediaUrl, 
 mediaDuration = finalDuration
 ) 
 
 // Unlike the upload, this call is not wrapped in Dispatchers.IO and runs on the caller's
 // dispatcher.
 val sendResponse = SessionManager.getApiService().sendMessage(requestObj) 
 
 if (sendResponse.success && sendResponse.data != null) { 
 val serverMsg = sendResponse.data!! 
 // 移除与服务器消息同 ID 的旧消息，避免重复
 if (serverMsg.id > 0) { 
 // This drops any copy of the server message that is already in the list, so it ends up there only
 // once.
 store.currentMessages.removeAll { it.id == serverMsg.id } 
 } 
 
 // The removal above can shift indices, so the index is checked against the bounds and the
 // temporary id before the placeholder is replaced in place.
 if (msgIndex in 0 until store.currentMessages.size && store.currentMessages [msgIndex].id == tempId) { 
 store.currentMessages [msgIndex] = serverMsg 
 } else {
 // 如果本地消息已被清理或不在目前的列表中，且我们处于活动会话中，则手动将其添加回来。
 if (store.getActiveTargetId() == targetId && store.getActiveChatName() == chatType) {
 store.currentMessages.removeAll { it.id == tempId }
 store.currentMessages.add(serverMsg)
 }
 }
 } else { 
 store.markMessageFailed(msgIndex, tempId) 
 } 
 } else { 
 store.markMessageFailed(msgIndex, tempId) 
 } 
 } else { 
 store.markMessageFailed(msgIndex, tempId) 
 } 
 } catch (e: Exception) { 
 e.printStackTrace() 
 // This catches failures from any step after the preview, including the upload on the IO
 // dispatcher.
 store.markMessageFailed(msgIndex, tempId) 
 } 
 }
}
