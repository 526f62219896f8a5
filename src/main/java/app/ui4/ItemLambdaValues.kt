package app.ui4

import app.network.SessionManager
import com.belleno.app.data.model.VideoItem
import kotlinx.coroutines.CoroutineScope

/** A friend in a friend list (ItemLambda kind 1 reads its id): the app's Friend. */
typealias FriendItem = com.belleno.app.data.model.Friend

/** One of a list of text choices (ItemLambda kind 5 puts the picked one's text in a state). */
data class TextChoice(val text: String)

/** What an OAuth login code carries (ItemLambda kind 8 hands code, label and value on). */
data class OAuthQrData(val code: String, val label: String, val value: String)

/** A payment code's payee as ItemLambda kind 7 reads it: id the user's id, label the name, value the avatar. */
val PaymentQRData.id: Int get() = userId
val PaymentQRData.label: String get() = name
val PaymentQRData.value: String get() = avatar

/** Deletes [video] (ItemLambda kind 13): the API's deleteVideo for its id. */
fun DeleteVideoItem(video: VideoItem): suspend CoroutineScope.() -> Unit = {
    SessionManager.createAuthApi().deleteVideo(video.id)
}
