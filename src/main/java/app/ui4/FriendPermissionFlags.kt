package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

/**
 * A friend's permissions (ShowOnceCoroutine) into seven flags, in the order FriendPermissions holds them: chat, voice
 * call, video call, hide my moments, hide theirs, blocked, may view my moments. A failed request keeps the flags.
 */
suspend fun loadDetail(
    friendId: Int,
    canChat: MutableState<Boolean>,
    canVoiceCall: MutableState<Boolean>,
    canVideoCall: MutableState<Boolean>,
    hideMyMoments: MutableState<Boolean>,
    hideHisMoments: MutableState<Boolean>,
    isBlocked: MutableState<Boolean>,
    allowViewMyMoments: MutableState<Boolean>,
) {
    try {
        val p = SessionManager.createAuthApi().getFriendPermissions(friendId).data ?: return
        canChat.value = p.canChat
        canVoiceCall.value = p.canVoiceCall
        canVideoCall.value = p.canVideoCall
        hideMyMoments.value = p.hideMyMoments
        hideHisMoments.value = p.hideHisMoments
        isBlocked.value = p.isBlocked
        allowViewMyMoments.value = p.allowViewMyMoments ?: true
    } catch (e: Exception) {
    }
}
