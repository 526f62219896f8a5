@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("FriendProfileKt")
package app.ui

import A1.i_2
import D3.h_2
import J0.B_2
import J0.l_2
import J0.n0_2
import R1.O_2
import app.icons.CallIcon
import app.icons.PersonAddIcon
import app.icons.VideocamIcon
import app.level.LevelBadges
import app.theme.AppColors
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.User
import k0.J_2
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import l1.u_2
import y0.j0_2

/**
 * Draws a 52dp gradient circle holding the `tint` vector with the `text` label under it. The whole
 * column is the click target, so tapping the label also calls `content`. `icons` must not be
 * empty: `icons.first()` supplies the shadow colour and throws on an empty list. Every caller in
 * this file passes two colours.
 */
@Composable
fun ActionButton(
    tint: ImageVector,
    text: String,
    icons: List<Color>,
    content: () -> Unit,
) {
    // `indication = null` removes the press ripple. The interaction source is remembered once per
    // call site, so the same instance is reused across recompositions.
    Column(
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = content
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The shadow is applied before the clip so it can spread outside the clipped circle. Its
        // ambient colour is the first gradient colour at 30% alpha.
        Box(
            modifier = Modifier
                .size(52.dp)
                .shadow(4.dp, CircleShape, ambientColor = icons.first().copy(alpha = 0.3f))
                .clip(CircleShape)
                .background(Brush.linearGradient(icons)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = tint,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = AppColors.actionIcon
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = text,
            color = AppColors.actionLabel,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * Builds the profile screen for user `id` from the screen-local states below and starts loading
 * through `loadFriendProfile`. Before that load sets `showActionsState`, the options card and the
 * action area stay hidden. After it is set, a null friend shows the friend-request button and a
 * non-null friend shows the options card and three action buttons. `subtitle` is used only as an
 * avatar fallback. The callbacks are invoked only from clicks, never during composition.
 */
@Composable
fun ProfileContent(
    id: Int,
    name: String?,
    subtitle: String?,
    onBack: () -> Unit,
    onFollow: (Friend) -> Unit,
    onMessage: (Int, String, String) -> Unit,
    onEdit: (Int, String, String) -> Unit,
    onBlock: (Int, String, String) -> Unit,
    content: (Int, String) -> Unit,
    onRemark: (Int, String, String) -> Unit,
    onDisplay: (Friend) -> Unit,
) {
    // Starts as null. Once actions are shown, a null value here is what selects the friend-request
    // branch instead of the friend options.
    val friendState = remember {
        val lambda = {
            val result = null
            result
        }
        val result = lambda()
        mutableStateOf<Friend?>(
            value = result
        )
    }

    // Secondary data source. It is the fallback for nickname and avatar, but the first choice for
    // the signature.
    val userState = remember {
        val lambda = {
            val result = null
            result
        }
        val result = lambda()
        mutableStateOf<User?>(
            value = result
        )
    }

    // Read only by the alpha animation below. It is handed to `loadFriendProfile` and is not set
    // anywhere in this function.
    val isLoadedState = remember {
        val lambda = {
            val result = false
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    // Gates both the options card and the action area. This function only reads it; it is handed
    // to `loadFriendProfile`.
    val showActionsState = remember {
        val lambda = {
            val result = false
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    // The dialog is composed only while this is true. Its dismiss callback sets it back to false,
    // and the flag is also passed to `saveFriendRemark`.
    val showRemarkDialog = remember {
        val lambda = {
            val result = false
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    // Works the same way for the permissions dialog, whose `onToggle` resets it. The flag is also
    // handed to `saveFriendPermissions`.
    val showPermissionsDialog = remember {
        val lambda = {
            val result = false
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    // Starts from a default `FriendPermissions()`. `PermissionsSection` copies its three fields
    // into its own switch states only when that dialog is first composed.
    val permissionsState = remember {
        val lambda = {
            val result = FriendPermissions()
            result
        }
        val result = lambda()
        mutableStateOf<FriendPermissions>(
            value = result
        )
    }

    // Level, moment count and like count all start at 0. They are shown by `ProfileStats` and
    // handed to `loadFriendProfile`.
    val levelState = remember {
        val lambda = {
            val result = 0
            result
        }
        val result = lambda()
        mutableStateOf<Int>(
            value = result
        )
    }

    val momentsCountState = remember {
        val lambda = {
            val result = 0
            result
        }
        val result = lambda()
        mutableStateOf<Int>(
            value = result
        )
    }

    val likesCountState = remember {
        val lambda = {
            val result = 0
            result
        }
        val result = lambda()
        mutableStateOf<Int>(
            value = result
        )
    }

    // Written by `sendFriendRequest`. While true, the request button turns grey, stops responding
    // to clicks, and swaps its icon and label.
    val requestSentState = remember {
        val lambda = {
            val result = false
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    // Nothing here clears this value. Any non-null message is shown in red under the request
    // button.
    val requestErrorState = remember {
        val lambda = {
            val result = null
            result
        }
        val result = lambda()
        mutableStateOf<String?>(
            value = result
        )
    }

    // Coroutines launched from the click handlers below run in this scope, which is cancelled when
    // `ProfileContent` leaves the composition.
    val scope = rememberCoroutineScope()
    // Last fallback for the shown name and for the names passed to the voice and video callbacks.
    val defaultName = stringResource(2131820663)
    // Fades the whole screen from 60% to full opacity over 150 ms when loading finishes. It fades
    // back if the flag returns to false.
    val contentAlpha = animateFloatAsState(
        targetValue = if (isLoadedState.value) 1.0f else 0.6f,
        animationSpec = tween(durationMillis = 150),
        label = "alpha"
    )

    // Keyed on `id`, so a new id cancels the running load and starts another. The remembered
    // states above are not keyed on `id`, so they keep their current values until the new load
    // writes them.
    LaunchedEffect(id) {
        loadFriendProfile(
            id,
            friendState,
            userState,
            momentsCountState,
            likesCountState,
            levelState,
            isLoadedState,
            showActionsState
        )
    }

    val friendRef = getFriend(
        friendState
    )
    // Name precedence: a non-blank remark, then the friend's nickname, then the user's nickname,
    // then `name`, then `defaultName`. Only the remark is checked for blankness; the nicknames are
    // checked only for null. For example, remark "  " is skipped, and a null friend nickname with
    // user nickname "Ann" gives "Ann". An empty friend nickname "" would still win.
    var displayName = friendRef?.remark?.takeIf {
        val actual = it
        val blank = actual.isBlank()
        !blank
    }
    if (displayName == null) {
        val friendFallback = getFriend(
            friendState
        )
        val nicknameFallback = friendFallback?.nickname
        if (nicknameFallback == null) {
            val userFallback = userState.value
            val userNicknameFallback = userFallback?.nickname
            if (userNicknameFallback == null) {
                val fallbackName = name ?: defaultName
                displayName = fallbackName
            } else {
                displayName = userNicknameFallback
            }
        } else {
            displayName = nicknameFallback
        }
    }
    val friendAvatar = getFriend(
        friendState
    )
    // Avatar precedence is friend avatar, then user avatar, then `subtitle`, then an empty string.
    // Each step checks only for null.
    var avatarUrl = friendAvatar?.avatar
    if (avatarUrl == null) {
        val userAvatarFallback = userState.value
        val userAvatar = userAvatarFallback?.avatar
        if (userAvatar == null) {
            val fallbackAvatar = subtitle ?: ""
            avatarUrl = fallbackAvatar
        } else {
            avatarUrl = userAvatar
        }
    }
    val userData = userState.value
    val userSignatureValue = userData?.signature
    val friendSignatureValue = friendRef?.signature
    // Here the user's signature comes before the friend's, the reverse of the name and avatar
    // order. A missing or blank result shows the fixed placeholder in the placeholder colour. Any
    // other value is wrapped in double quotes, so `hi` is displayed as "hi".
    val signatureValue = userSignatureValue ?: friendSignatureValue
    val hasSignature = signatureValue != null && !signatureValue.isBlank()
    val placeholder = "此用户很懒，还没有填写签名~"
    val signatureText = if (hasSignature) "\"" + signatureValue + "\"" else placeholder
    val signatureColor = if (hasSignature) AppColors.signatureText else AppColors.signaturePlaceholder

    // The animated alpha is applied through `graphicsLayer`, so it covers the top bar and the
    // scrolling body alike.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.screenBackground)
            .graphicsLayer { alpha = contentAlpha.value }
    ) {
        // Top bar with back button and centered title
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.screenBackground)
                .statusBarsPadding()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back button is 32dp wide. The trailing 32dp spacer further down balances it.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(Color(0xFFF3F4F6))
                        .clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = BackArrowIcon,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = Color(0xFFA855F7)
                    )
                }
                // Equal-weight spacers on both sides of the title, plus the 32dp spacer after it,
                // centre the title across the full bar width, not just the space right of the back
                // button.
                Spacer(modifier = Modifier.weight(1.0f))
                Text(
                    text = stringResource(2131820843),
                    color = Color(0xFF111827),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.weight(1.0f))
                Spacer(modifier = Modifier.width(32.dp))
            }
        }
        HorizontalDivider(color = AppColors.divider)
        // Everything below the divider scrolls together, while the top bar stays fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(modifier = Modifier.height(6.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(18.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                val avatar = avatarUrl
                val nameValue = displayName
                // Besides the resolved avatar and name, `ProfileHeader` also receives the raw
                // friend and user objects.
                ProfileHeader(avatar, friendRef, userData, nameValue)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(14.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(AppColors.signatureGradientStart, AppColors.signatureGradientEnd)
                        )
                    )
                    .padding(14.dp),
                contentAlignment = Alignment.TopStart
            ) {
                val signText = signatureText
                Text(
                    text = signText,
                    color = signatureColor,
                    fontSize = 13.sp,
                    fontStyle = FontStyle.Italic,
                    lineHeight = 18.sp
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The tag row and its trailing 10dp spacer appear only for a friend with a non-empty
            // tag list. A non-friend or an empty list leaves no gap.
            val friendTags = friendRef?.tags
            if (friendTags != null) {
                val tags = friendTags
                val isEmpty2 = tags.isEmpty()
                if (!isEmpty2) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Walks the tags in list order, one pill per tag. All pills share this
                        // single non-wrapping `Row`.
                        var index = 0
                        while (true) {
                            val sz = tags.size
                            val in3 = index < sz
                            if (!in3) break
                            val tag = tags[index]
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .border(1.dp, Color(0xFFBFDBFE), CircleShape)
                                    .background(Color(0xFFEFF6FF))
                                    .padding(horizontal = 14.dp, vertical = 5.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                Text(
                                    text = tag,
                                    color = Color(0xFF3B82F6),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            index = index + 1
                        }
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
            ) {
                // `ProfileStats` gets the state holders themselves, not their current values.
                ProfileStats(levelState, momentsCountState, likesCountState)
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The options card needs both loaded actions and a friend. It passes `id`, the user
            // data, `defaultName` and the `onBlock`, `content` and `onRemark` callbacks to
            // `FriendOptions`.
            if (showActionsState.value && friendRef != null) {
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
                    elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp)
                ) {
                    FriendOptions(friendRef, userData, defaultName, onBlock, id, content, onRemark)
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Three outcomes: actions hidden (nothing is drawn), no friend (request button), or a
            // friend (action buttons). The `else if` repeats the condition from the options card
            // above.
            if (showActionsState.value && friendRef == null) {
                // Not a friend yet: offer a friend request
                val requestSent = requestSentState.value
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(48.dp)
                        .shadow(
                            6.dp,
                            RoundedCornerShape(14.dp),
                            ambientColor = Color(0xFFA855F7).copy(alpha = 0.25f)
                        )
                        .clip(RoundedCornerShape(14.dp))
                        .background(
                            if (requestSent) {
                                Brush.horizontalGradient(listOf(Color(0xFF9CA3AF), Color(0xFF9CA3AF)))
                            } else {
                                Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
                            }
                        )
                        .clickable(
                            enabled = !requestSentState.value,
                            onClick = {
                                scope.launch {
                                    // Runs in the screen scope and receives both state holders, so
                                    // its outcome reaches this UI through them.
                                    sendFriendRequest(id, requestSentState, requestErrorState)
                                }
                            }
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = if (requestSentState.value) CheckIcon else PersonAddIcon,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = AppColors.addFriendContent
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = if (requestSentState.value) "已发送申请" else "加好友",
                            color = AppColors.addFriendContent,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
                if (requestErrorState.value != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // `!!` reads the state a second time, right after the null check above.
                    Text(
                        text = requestErrorState.value!!,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = Color(0xFFEF4444),
                        fontSize = 12.sp
                    )
                }
            } else if (showActionsState.value && friendRef != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // The first button passes the whole friend to `onFollow`. The second and third
                    // pass `id`, a name and an avatar to `onMessage` and `onEdit`. Those names
                    // skip the remark and fall back friend nickname, user nickname, `defaultName`.
                    // The avatars fall back to "" rather than to `subtitle`.
                    ActionButton(
                        ChatIcon,
                        stringResource(2131820856),
                        listOf(Color(0xFFA855F7), Color(0xFFEC4899))
                    ) {
                        onFollow(friendRef)
                    }
                    ActionButton(
                        CallIcon,
                        "语音",
                        listOf(Color(0xFF22C55E), Color(0xFF10B981))
                    ) {
                        onMessage(
                            id,
                            friendRef.nickname ?: userData?.nickname ?: defaultName,
                            friendRef.avatar ?: userData?.avatar ?: ""
                        )
                    }
                    ActionButton(
                        VideocamIcon,
                        "视频",
                        listOf(Color(0xFF3B82F6), Color(0xFF06B6D4))
                    ) {
                        onEdit(
                            id,
                            friendRef.nickname ?: userData?.nickname ?: defaultName,
                            friendRef.avatar ?: userData?.avatar ?: ""
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(28.dp))
        }
    }

    // The dialogs are composed after the main `Column`, outside it, so they are separate windows
    // over the screen. `TagRow` takes the current remark and tags as its starting text, but
    // remembers them only on its first composition.
    if (showRemarkDialog.value) {
        TagRow(
            title = getFriend(friendState)?.remark ?: "",
            tags = getFriend(friendState)?.tags ?: emptyList(),
            onClick = { showRemarkDialog.value = false },
            onChange = { remark, tags ->
                scope.launch {
                    // Saving runs in the screen scope. `saveFriendRemark` gets the edited remark,
                    // the tag list, the friend state and the dialog flag.
                    saveFriendRemark(id, remark, tags, friendState, showRemarkDialog)
                }
            }
        )
    }
    if (showPermissionsDialog.value) {
        // `onToggle` only closes the dialog. Changes reach `saveFriendPermissions` only through
        // `onChange`.
        PermissionsSection(
            permissions = permissionsState.value,
            onToggle = { showPermissionsDialog.value = false },
            onChange = { permissions ->
                scope.launch {
                    saveFriendPermissions(id, permissions, permissionsState, showPermissionsDialog)
                }
            }
        )
    }
}

@Composable
fun LevelBadge(
    level: Int,
) {
    // `LevelBadges.styles` must have an entry for every tier `tierOf` can return; otherwise `!!`
    // throws a `NullPointerException`. Only the icon and its description depend on the tier. The
    // background gradient is the same for every level.
    val badgeStyle = LevelBadges.styles[LevelBadges.tierOf(level)]!!
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(Brush.horizontalGradient(listOf(Color(0xFF9CA3AF), Color(0xFFA78BFA))))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(14.dp)
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = 0.2f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = badgeStyle.icon,
                    contentDescription = badgeStyle.description,
                    modifier = Modifier.size(8.dp),
                    tint = Color.White
                )
            }
            // For example, level 12 is shown as "Lv.12".
            val text = "Lv.$level"
            Text(
                text = text,
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Seeds three switch states from `permissions` once. `remember` has no key, so a different
 * `permissions` value passed while the dialog stays composed does not reset them. Dismissing the
 * dialog calls `onToggle`.
 */
@Composable
fun PermissionsSection(
    permissions: FriendPermissions,
    onToggle: () -> Unit,
    onChange: (FriendPermissions) -> Unit,
) {
    val hideMyMomentsState = remember {
        val lambda = {
            val result = permissions.hideMyMoments
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    val hideHisMomentsState = remember {
        val lambda = {
            val result = permissions.hideHisMoments
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    val blockedState = remember {
        val lambda = {
            val result = permissions.isBlocked
            result
        }
        val result = lambda()
        mutableStateOf<Boolean>(
            value = result
        )
    }

    Dialog(
        onDismissRequest = onToggle
    ) {
        // The content edits these local states, so `permissionsState` in the caller changes only
        // through `onChange` and the save it triggers.
        PermissionsDialogContent(hideMyMomentsState, hideHisMomentsState, blockedState, onToggle, onChange)
    }
}

/**
 * A plain read of `state.value`. When called during composition, that read subscribes the calling
 * composable to later changes of the friend.
 */
fun getFriend(
    state: MutableState<Friend?>,
): Friend? {
    val value = state.value
    return value
}

@Composable
fun TagRow(
    title: String,
    tags: List<String>,
    onClick: () -> Unit,
    onChange: (String, List<String>) -> Unit,
) {
    // The title is copied into editable state once. Later changes to `title` are ignored while the
    // dialog stays composed.
    val titleState = remember {
        val lambda = {
            title
        }
        val result = lambda()
        mutableStateOf<String>(
            value = result
        )
    }

    val tagsState = remember {
        // Tags are edited as one string joined with ", ", so ["a", "b"] becomes "a, b" and an
        // empty list becomes "". `onChange` still takes a `List<String>`.
        val lambda = {
            val joined = tags.joinToString(
                separator = ", "
            )
            joined
        }
        val result = lambda()
        mutableStateOf<String>(
            value = result
        )
    }

    Dialog(
        onDismissRequest = onClick
    ) {
        RemarkDialogContent(titleState, tagsState, onClick, onChange)
    }
}

/**
 * A full-width clickable row with a title and a trailing chevron. The chevron is always
 * `ChevronRightIcon`.
 */
@Composable
fun SettingItem(
    title: String,
    onChange: ImageVector,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    val row = Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = 16.dp, vertical = 14.dp)
    Row(
        modifier = row,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1.0f),
            color = AppColors.settingLabel,
            fontSize = 15.sp
        )
        Icon(
            imageVector = ChevronRightIcon,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color(0xFFD1D5DB)
        )
    }
    // Divider below every item except the last one
    if (enabled) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color(0xFFF3F4F6)
        )
    }
}

/**
 * Stateless: the caller owns `checked` and must update it from `onCheckedChange`, or the switch
 * will not move.
 */
@Composable
fun SettingSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val row = Modifier
        .fillMaxWidth()
        .padding(vertical = 4.dp)
    Row(
        modifier = row,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1.0f),
            color = AppColors.switchLabel,
            fontSize = 15.sp
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Color(0xFFA855F7),
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = AppColors.switchUncheckedTrack
            )
        )
    }
}

/**
 * `label` is the large bold line tinted with `color`. `value` is the small grey caption beneath
 * it.
 */
@Composable
fun LabeledText(
    label: String,
    value: String,
    color: Color,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = color,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = value,
            modifier = Modifier.padding(top = 2.dp),
            color = AppColors.secondaryText,
            fontSize = 12.sp
        )
    }
}

/**
 * Mouse selection gesture: starts a selection at the down position using the click count
 * to pick the adjustment, or extends the current selection when shift is held.
 */
suspend fun AwaitPointerEventScope.processPointerDrag(
    drag: i_2,
    clickCounter: h_2,
    pointer: PointerEvent,
) {
    // Only the first pointer change of the event is used; any other pointers in the event are
    // ignored.
    val firstDown = pointer.changes[0]
    if (!pointer.keyboardModifiers.isShiftPressed) {
        // Maps the click count to an adjustment: 1 gives `B_2.d`, 2 gives `B_2.e`, and any other
        // count, 0 or 3 and up, gives `B_2.f`. For example, a triple click uses `B_2.f`.
        val clickCount = clickCounter.B
        val noAdjustment = B_2.d
        val adjustment = if (clickCount == 1) {
            noAdjustment
        } else if (clickCount == 2) {
            B_2.e
        } else {
            B_2.f
        }
        val position = firstDown.position
        val selectionState = drag.H as n0_2
        var started = false
        // A new selection starts only when `selectionState.k()` is true, the text from `n()` is
        // non-empty, and a layout state with a non-null `d()` exists. Otherwise the function
        // returns without consuming anything.
        if (selectionState.k() && selectionState.n().a.B.length != 0) {
            val layoutState = selectionState.d
            if (layoutState != null && layoutState.d() != null) {
                // The order is: hand any `l` to `u_2.a`, store the down position in `o`, set `t`
                // to -1, call `h(true)`, then call `drag.i` with `true`. Its returned range is
                // stored in `drag.C` only for counts of 2 or more.
                selectionState.l?.let { u_2.a(it) }
                selectionState.o = position
                selectionState.t = -1
                selectionState.h(true)
                val range = drag.i(selectionState.n(), selectionState.o, true, adjustment)
                if (clickCount >= 2) {
                    drag.B = true
                    drag.C = O_2(range)
                }
                started = true
            }
        }
        if (!started) return
        try {
            // With a single click (`B_2.d`), drag moves and the final up are left unconsumed. Any
            // multi-click adjustment consumes them.
            var shouldConsumeUp = adjustment != noAdjustment
            // Each move calls `drag.i` again with `false` and the same adjustment. `drag` returns
            // true when the pointer lifts and false when the gesture is cancelled.
            val completedWithUp = this.drag(firstDown.id) { change ->
                drag.i(selectionState.n(), change.position, false, adjustment)
                if (shouldConsumeUp) change.consume()
            }
            // After a normal lift, every up change in the current event is consumed as well, not
            // just the tracked pointer.
            if (completedWithUp && shouldConsumeUp) {
                currentEvent.changes.forEach { change ->
                    if (change.changedToUp()) change.consume()
                }
            }
        } finally {
            // `drag.g()` runs on every exit from the drag, including cancellation and exceptions.
            drag.g()
        }
        return
    }

    // The shift branch extends the existing selection. It always uses `B_2.d` and does not check
    // the text length, unlike the branch above.
    val position = firstDown.position
    val selectionState = drag.H as n0_2
    val layoutState = selectionState.d
    var extended = false
    if (layoutState != null && layoutState.d() != null && selectionState.k()) {
        selectionState.t = -1
        selectionState.l?.let { u_2.a(it) }
        drag.i(selectionState.n(), position, false, B_2.d)
        extended = true
    }
    if (!extended) return
    try {
        // In this branch the down and every move are consumed unconditionally.
        firstDown.consume()
        val completedWithUp = this.drag(firstDown.id) { change ->
            drag.i((drag.H as n0_2).n(), change.position, false, B_2.d)
            change.consume()
        }
        if (completedWithUp) {
            currentEvent.changes.forEach { change ->
                if (change.changedToUp()) change.consume()
            }
        }
    } finally {
        drag.g()
    }
}

/** Waits until every pointer of an event has gone down and returns that event. */
suspend fun AwaitPointerEventScope.awaitChildrenCompletion(): PointerEvent {
    // Events with any change that is not a fresh down are discarded. `changedToDownIgnoreConsumed`
    // counts downs even when another handler has consumed them. An event with no changes passes at
    // once, because `all` is true for an empty list.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val changes = event.changes
        val allDown = changes.all { change ->
            val down = change.changedToDownIgnoreConsumed()
            down
        }
        if (allDown) {
            return event
        }
    }
}

/** Touch selection for a repeated press: selects word or paragraph and follows the drag. */
suspend fun AwaitPointerEventScope.handlePointerGesture(
    ctx: j0_2,
    pointer: PointerEvent,
    offset: Int,
) {
    try {
        val firstDown = pointer.changes.first()
        val pointerId = firstDown.id
        // A press count above 2 selects with `B_2.f`; otherwise `B_2.e` is used. For example, 2
        // gives `B_2.e` and 3 gives `B_2.f`.
        ctx.c(firstDown.position, if (offset > 2) B_2.f else B_2.e)
        var dragPosition = Offset.Unspecified
        // Waits up to the long-press timeout for the first thing the tracked pointer does. If it
        // vanishes, the result is `Cancel`; if it lifts, `Up`; if it moves, `Drag`, with the
        // position recorded. Events where it does none of these keep the loop waiting. Timing out
        // yields `Timeout`.
        val resolution = withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) {
            var result: l_2? = null
            while (result == null) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull { it.id == pointerId }
                result = when {
                    change == null -> l_2.Cancel
                    change.changedToUp() -> l_2.Up
                    change.positionChanged() -> {
                        dragPosition = change.position
                        l_2.Drag
                    }
                    else -> null
                }
            }
            result
        } ?: l_2.Timeout
        // Cancel and Up end the gesture at once, through `ctx.onCancel()` and `ctx.a()`
        // respectively.
        if (resolution == l_2.Cancel) {
            ctx.onCancel()
            return
        }
        if (resolution == l_2.Up) {
            ctx.a()
            return
        }
        // A Drag result first replays the recorded move through `ctx.e`. Both Drag and Timeout
        // then follow the pointer until it lifts or the gesture is cancelled.
        if (resolution == l_2.Drag) {
            ctx.e(dragPosition)
        }
        val completedWithUp = drag(pointerId) { change ->
            ctx.e(change.position)
            change.consume()
        }
        // A completed lift consumes all up changes and then calls `ctx.a()`. A cancelled drag
        // calls `ctx.onCancel()` instead.
        if (completedWithUp) {
            currentEvent.changes.forEach { change ->
                if (change.changedToUp()) change.consume()
            }
            ctx.a()
        } else {
            ctx.onCancel()
        }
    } catch (e: CancellationException) {
        ctx.onCancel()
        throw e
    }
}

/** Touch selection for a first press: starts a word selection after a long press within touch slop. */
suspend fun AwaitPointerEventScope.awaitLongPress(
    ctx: j0_2,
    pointer: PointerEvent,
) {
    try {
        val firstDown = pointer.changes.first()
        // A null result means the pointer lifted or was cancelled before the long-press timeout.
        // The function then returns without calling `ctx`.
        val longPress = awaitLongPressOrCancellation(firstDown.id) ?: return
        val position = longPress.position
        val slop = J_2.g(viewConfiguration, firstDown.type)
        // The selection starts only if the pointer stayed within the touch slop for its pointer
        // type. For example, with a slop of 18 px, a press that drifted 20 px by the long-press
        // moment is ignored.
        if (!((firstDown.position - position).getDistance() < slop)) return
        ctx.c(position, B_2.e)
        // The drag follows `longPress.id`, the change reported at long-press time, and feeds every
        // move to `ctx.e`.
        val completedWithUp = drag(longPress.id) { change ->
            ctx.e(change.position)
            change.consume()
        }
        if (completedWithUp) {
            currentEvent.changes.forEach { change ->
                if (change.changedToUp()) change.consume()
            }
            ctx.a()
        } else {
            ctx.onCancel()
        }
    } catch (e: CancellationException) {
        ctx.onCancel()
        throw e
    }
}
