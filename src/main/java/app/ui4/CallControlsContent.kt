/*
 * Builds two composable lambdas from state holders the caller owns. momentItemContent returns a
 * lazy-list item body: it looks up a moment by index, prefers a stored like override over the
 * moment's own like fields, and routes each card callback into one of the caller's MutableState
 * holders. callControlsContent returns an AnimatedContent body keyed by a status group:
 * "connected" gets the duration and five buttons, "ringing" gets reject and accept, and any other
 * group gets a single close-or-cancel button. Here the buttons only write those holders or call
 * CallManager, and of the holders only muted, videoOff and speakerOn are read back, to pick icons
 * and labels.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Cameraswitch
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material.icons.filled.VideocamOff
import androidx.compose.material.icons.filled.VolumeDown
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.call.CallControlButton
import app.call.CallManager
import app.moments.MomentCard
import app.moments.toggleMomentLike
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Content of one moments list item; a locally stored like state overrides the moment's own values.
internal fun momentItemContent(
    likeOverrides: SnapshotStateMap<Int, Pair<Boolean, Int>>,
    currentUser: User?,
    scope: CoroutineScope,
    onUserClick: (Int) -> Unit,
    moments: MutableState<List<Moment>>,
    commentMoment: MutableState<Moment?>,
    previewImageUrl: MutableState<String?>,
    menuMoment: MutableState<Moment?>,
    deleteMoment: MutableState<Moment?>,
    viewerImages: MutableState<List<String>>,
    viewerIndex: MutableState<Int>,
    viewerVisible: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val moment = moments.value[index]
    val likeOverride = likeOverrides[moment.id]
    val isLiked = likeOverride?.first ?: moment.isLiked
    val likeCount = likeOverride?.second ?: moment.likeCount
    val currentUserId = currentUser?.id
    val onLike = remember<() -> Unit>(moment, scope) {
        { scope.launch { toggleMomentLike(moment, likeOverrides) } }
    }
    val onComment = remember(moment) { { commentMoment.value = moment } }
    val onImageClick = remember { { url: String -> previewImageUrl.value = url } }
    val onMoreClick = remember { { target: Moment -> menuMoment.value = target } }
    val onDeleteClick = remember { { target: Moment -> deleteMoment.value = target } }
    val onImagesClick = remember {
        { images: List<String>, start: Int ->
            viewerImages.value = images
            // The image list and start index are written in the same callback that sets
            // viewerVisible, so the viewer is never shown with an index from an earlier tap.
            viewerIndex.value = start
            viewerVisible.value = true
        }
    }
    MomentCard(
        moment,
        isLiked,
        likeCount,
        currentUserId,
        onLike,
        onComment,
        onImageClick,
        onUserClick,
        onMoreClick,
        onDeleteClick,
        onImagesClick,
    )
}

// Call controls shown for the current call status group.
internal fun callControlsContent(
    status: String,
    callManager: CallManager,
    onClose: () -> Unit,
    durationText: String,
    muted: MutableState<Boolean>,
    videoOff: MutableState<Boolean>,
    callSeconds: MutableIntState,
    frontCamera: MutableState<Boolean>,
    cameraSwitching: MutableState<Boolean>,
    speakerOn: MutableState<Boolean>,
    acceptPending: MutableState<Boolean>,
    incomingVisible: MutableState<Boolean>,
): @Composable AnimatedContentScope.(String) -> Unit = { group ->
    when (group) {
        "connected" -> {
            // The elapsed-time text sits centred above the control row.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = durationText,
                    color = Color.Gray.copy(alpha = 0.9f),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                )
                // This fixed 20dp gap separates the timer from the buttons.
                Spacer(modifier = Modifier.height(20.dp))
                // SpaceBetween inside 24dp side padding spreads the five buttons across the full
                // width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The lambda reads muted.value when it is clicked, not when it is remembered.
                    // So caching it without keys still toggles from the current value: true
                    // becomes false. The same value also picks the icon, the label and the flag
                    // argument.
                    CallControlButton(
                        if (muted.value) Icons.Filled.MicOff else Icons.Filled.Mic,
                        if (muted.value) "取消静音" else "静音",
                        muted.value,
                        Color(0xFFEF4444),
                        52,
                        remember { { muted.value = !muted.value } },
                    )
                    // The video toggle uses the same pattern as mute. videoOff drives the icon,
                    // the label and the flag, and each click inverts it.
                    CallControlButton(
                        if (videoOff.value) Icons.Filled.VideocamOff else Icons.Filled.Videocam,
                        if (videoOff.value) "开启视频" else "关闭视频",
                        videoOff.value,
                        Color(0xFFEF4444),
                        52,
                        remember { { videoOff.value = !videoOff.value } },
                    )
                    // callSeconds.intValue is read at click time, so hanging up after 1:15 passes
                    // 75. This button is larger (62) than its 52-sized siblings.
                    CallControlButton(
                        Icons.Filled.CallEnd,
                        "挂断",
                        true,
                        Color(0xFFEF4444),
                        62,
                        remember<() -> Unit>(callManager) { { callManager.hangUp(callSeconds.intValue) } },
                    )
                    // The flip button always passes false as its flag, so its look does not follow
                    // frontCamera.
                    CallControlButton(
                        Icons.Filled.Cameraswitch,
                        "翻转",
                        false,
                        Color.Green,
                        52,
                        remember {
                            {
                                // Camera facing and the switching flag are changed together. This
                                // callback only ever sets cameraSwitching to true.
                                frontCamera.value = !frontCamera.value
                                cameraSwitching.value = true
                            }
                        },
                    )
                    // The speaker toggle follows the same pattern. speakerOn selects the VolumeUp
                    // icon and the "扬声器" label, otherwise VolumeDown and "听筒".
                    CallControlButton(
                        if (speakerOn.value) Icons.Filled.VolumeUp else Icons.Filled.VolumeDown,
                        if (speakerOn.value) "扬声器" else "听筒",
                        speakerOn.value,
                        Color(0xFF3B82F6),
                        52,
                        remember { { speakerOn.value = !speakerOn.value } },
                    )
                }
            }
        }
        "ringing" -> {
            // Reject and accept sit 64dp apart, lifted 8dp from the bottom.
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(64.dp),
            ) {
                // Rejecting only calls callManager.reject() and changes no local state.
                CallControlButton(
                    Icons.Filled.CallEnd,
                    "拒绝",
                    true,
                    Color(0xFFEF4444),
                    58,
                    remember<() -> Unit>(callManager) { { callManager.reject() } },
                )
                // The accept button uses the Videocam icon and a green colour instead of red.
                CallControlButton(
                    Icons.Filled.Videocam,
                    "接听",
                    true,
                    Color(0xFF22C55E),
                    58,
                    remember<() -> Unit>(callManager) {
                        {
                            // acceptPending and incomingVisible are written before
                            // callManager.accept() is called. So both flags are already changed
                            // when accept runs.
                            acceptPending.value = true
                            incomingVisible.value = false
                            callManager.accept()
                        }
                    },
                )
            }
        }
        else -> {
            // A finished call can only be closed; any other state is cancelled.
            val closeLabel = if (status != "ended" && status != "rejected") "取消" else "关闭"
            // The label and the action test status, not group. So two statuses in the same group
            // can still differ, for example "ended" and any other status.
            CallControlButton(
                Icons.Filled.CallEnd,
                closeLabel,
                true,
                Color(0xFFEF4444),
                68,
                remember<() -> Unit>(status, callManager, onClose) {
                    {
                        // status is a remember key, so this lambda is rebuilt when the status
                        // changes. For example, at "rejected" a click calls onClose(), while at
                        // any status other than "ended" or "rejected" it calls
                        // callManager.cancel().
                        if (status == "ended" || status == "rejected") onClose() else callManager.cancel()
                    }
                },
            )
        }
    }
}
