/*
 * Builds the composable content lambdas that lists and animated screens plug in: one row per
 * contact, one panel per password reset step, and one set of call buttons per call phase. Each
 * function takes its state holders and view model up front. It returns a lambda that the caller
 * invokes with an index, a ResetStep or a phase string. The passed states are read inside those
 * lambdas, so a change to any of them recomposes the content that read it. Click handlers are
 * built as named action objects and kept with remember, so they survive recomposition and are
 * rebuilt only when their keys change.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.outlined.Key
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.MicOff
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.material.icons.outlined.VolumeDown
import androidx.compose.material.icons.outlined.VolumeUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AuthViewModel
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.ContactItem
import app.components.AppTextField
import app.components.CallActionButton
import app.components.CodeLengthIndicator
import app.components.PasswordStrengthIndicator
import app.components.PasswordTextField
import app.network.MediaUrls
import app.theme.AppColors
import app.theme.AppShapes
import app.util.responsiveFontSize
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

/** Row for one contact of a lazy list: avatar, name and a divider below. */
fun contactItemContent(
    contacts: List<ContactItem>,
    selectedMembers: SnapshotStateList<*>,
    viewModel: ChatViewModel,
    scope: CoroutineScope,
    pendingMembers: SnapshotStateList<*>,
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
    tertiaryState: MutableState<*>,
    snackbarHostState: SnackbarHostState
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val contact = contacts[index]
    val onClick = remember(contact, selectedMembers, viewModel, scope) {
        // contacts[index] throws if the list is shorter than the item count the caller gave, so
        // both must come from the same list. The action is rebuilt only when contact,
        // selectedMembers, viewModel or scope changes. pendingMembers, the three states and
        // snackbarHostState are taken from the composition that built it, so swapping only those
        // objects keeps the old ones in use.
        ItemClickAction(
            contact,
            selectedMembers,
            viewModel,
            pendingMembers,
            scope,
            primaryState,
            secondaryState,
            tertiaryState,
            snackbarHostState
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar is a fixed 40dp square, cropped to fill the avatar shape. A null
        // contentDescription means screen readers announce only the name text beside it.
        AsyncImage(
            model = MediaUrls.resolve(contact.avatar),
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(AppShapes.avatar(40.dp)),
            contentScale = ContentScale.Crop
        )
        // Long names are cut to one line with an ellipsis, so a long name cannot wrap and make the
        // row taller.
        Text(
            text = contact.name,
            color = AppColors.textPrimary,
            fontSize = Modifier.responsiveFontSize(12),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
    HorizontalDivider(color = AppColors.divider)
}

/** Content of each step of the password reset flow. */
fun resetStepContent(
    countdown: MutableIntState,
    phone: MutableState<String>,
    code: MutableState<String>,
    sending: MutableState<Boolean>,
    errorMessage: MutableState<*>,
    newPassword: MutableState<String>,
    passwordVisible: MutableState<Boolean>,
    confirmPassword: MutableState<String>,
    viewModel: AuthViewModel
): @Composable AnimatedContentScope.(ResetStep) -> Unit = { currentStep ->
    when (currentStep) {
        // Each branch is the whole panel for its step. Values kept with remember inside a branch
        // belong to that step's content and are created again when the step is shown anew.
        ResetStep.PHONE -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The phone input setter is remembered without keys, so it keeps the phone state it
            // was first built with for as long as this step stays shown.
            AppTextField(
                phone.value,
                remember { InputStateSetter(phone, 29) },
                "\u8bf7\u8f93\u5165\u624b\u673a\u53f7\uff08\u6d77\u5916\u8bf7\u52a0\u533a\u53f7\u5982 +959xxxxxxx\uff09",
                Icons.Outlined.Phone,
                KeyboardType.Phone
            )
        }

        ResetStep.CODE -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the code field all the row width left after the fixed 90dp send
                // button.
                AppTextField(
                    code.value,
                    remember { StateTextSetter(code, 0) },
                    "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801",
                    Icons.Outlined.Key,
                    KeyboardType.NumberPassword,
                    Modifier.weight(1f)
                )
                // The code can only be requested again once the countdown is over and no request is running.
                val canSend = countdown.intValue == 0 && !sending.value
                // Both container colors are transparent, so the button looks the same enabled or
                // disabled, and only its text shows the countdown or sending state.
                val colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    disabledContainerColor = Color.Transparent
                )
                // Keyed on viewModel alone, the action keeps the countdown, sending, errorMessage
                // and phone holders from its first build. The enabled flag gates clicks: countdown
                // 30 or sending true gives canSend false, and only countdown 0 with sending false
                // lets a click through.
                val onSendCode = remember(viewModel) {
                    SendCodeAction(viewModel, countdown, sending, errorMessage, phone, 8)
                }
                Button(
                    onClick = onSendCode,
                    modifier = Modifier.width(90.dp).height(48.dp),
                    enabled = canSend,
                    shape = RoundedCornerShape(12.dp),
                    colors = colors,
                    contentPadding = PaddingValues(0.dp)
                ) {
                    // The label reads the same two states as canSend, so it changes in step with
                    // the button's enabled flag.
                    SendCodeButtonText(countdown, sending)
                }
            }
            // Gets the typed length, 0 for an empty code, and updates on each keystroke because
            // code.value is read here.
            CodeLengthIndicator(code.value.length)
        }

        ResetStep.PASSWORD -> Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Both password fields share passwordVisible, so the toggle on either one shows or
            // hides both texts together.
            PasswordTextField(
                newPassword.value,
                remember { StateTextSetter(newPassword, 1) },
                "\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801\uff086-20\u4f4d\uff09",
                passwordVisible.value,
                remember { VisibilityToggleAction(passwordVisible, 10) }
            )
            PasswordTextField(
                confirmPassword.value,
                remember { StateTextSetter(confirmPassword, 2) },
                "\u8bf7\u786e\u8ba4\u65b0\u5bc6\u7801",
                passwordVisible.value,
                remember { VisibilityToggleAction(passwordVisible, 11) }
            )
            // The strength indicator rates only the new password and is hidden while it is empty;
            // the confirm field never affects it.
            if (newPassword.value.isNotEmpty()) {
                PasswordStrengthIndicator(newPassword.value)
            }
        }

        // The last step has no inputs, only a large glyph and a label in the success color,
        // centered in the column.
        ResetStep.DONE -> Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = "\ud83c\udf89", fontSize = 40.sp)
            Text(
                text = "\u5df2\u5b8c\u6210",
                color = AppColors.Success,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/** Call control buttons for the current call phase ("connected", "ringing" or any other). */
fun callControlsContent(
    viewModel: CallViewModel,
    muted: MutableState<Boolean>,
    callSeconds: MutableIntState,
    speakerOn: MutableState<Boolean>,
    acceptPrimary: MutableState<*>,
    acceptSecondary: MutableState<*>,
    acceptTertiary: MutableState<*>,
    status: String,
    onClose: () -> Unit
): @Composable AnimatedContentScope.(String) -> Unit = { group ->
    if (group == "connected") {
        // The connected row puts hang-up between mute and speaker. Every phase uses the same
        // navigation bar padding plus 52dp at the bottom, so the controls stay at one height when
        // the phase changes.
        Row(
            modifier = Modifier.navigationBarsPadding().padding(bottom = 52.dp),
            horizontalArrangement = Arrangement.spacedBy(40.dp)
        ) {
            // Icon, label and active flag all follow muted.value, so one toggle of that state
            // updates all three.
            CallActionButton(
                icon = if (muted.value) Icons.Outlined.MicOff else Icons.Outlined.Mic,
                label = if (muted.value) "\u53d6\u6d88\u9759\u97f3" else "\u9759\u97f3",
                active = muted.value,
                activeColor = Color(0xFFEF4444),
                onClick = remember { CallToggleAction(muted, 10) }
            )
            // Hang-up is drawn larger, at 72dp, and its action receives callSeconds along with the
            // view model.
            CallActionButton(
                icon = Icons.Filled.CallEnd,
                label = "\u6302\u65ad",
                active = true,
                activeColor = Color(0xFFEF4444),
                size = 72.dp,
                onClick = remember(viewModel) { HangUpAction(viewModel, callSeconds, 1) }
            )
            // Like mute, the speaker button derives icon, label and active flag from one state,
            // speakerOn.
            CallActionButton(
                icon = if (speakerOn.value) Icons.Outlined.VolumeUp else Icons.Outlined.VolumeDown,
                label = if (speakerOn.value) "\u626c\u58f0\u5668" else "\u542c\u7b52",
                active = speakerOn.value,
                activeColor = Color(0xFF3B82F6),
                onClick = remember { CallToggleAction(speakerOn, 11) }
            )
        }
    } else if (group == "ringing") {
        // While ringing there are only reject and accept, spaced wider at 64dp.
        Row(
            modifier = Modifier.navigationBarsPadding().padding(bottom = 52.dp),
            horizontalArrangement = Arrangement.spacedBy(64.dp)
        ) {
            CallActionButton(
                icon = Icons.Filled.CallEnd,
                label = "\u62d2\u7edd",
                active = true,
                activeColor = Color(0xFFEF4444),
                onClick = remember(viewModel) { RejectCallAction(viewModel, 1) }
            )
            CallActionButton(
                icon = Icons.Filled.Call,
                label = "\u63a5\u542c",
                active = true,
                activeColor = Color(0xFF22C55E),
                onClick = remember(viewModel) {
                    // The accept action gets the three accept states. Because it is keyed on
                    // viewModel only, it keeps the first holders passed for them.
                    AcceptCallAction(viewModel, acceptPrimary, acceptSecondary, acceptTertiary, 17)
                }
            )
        }
    } else {
        // Any phase string other than connected or ringing lands here. It shows a single button
        // whose label and action depend on status rather than on the phase string.
        Box(modifier = Modifier.navigationBarsPadding().padding(bottom = 52.dp)) {
            // A finished or rejected call is closed, any other one is cancelled.
            val label = if (status != "ended" && status != "rejected") "\u53d6\u6d88" else "\u5173\u95ed"
            // Keyed on status, viewModel and onClose, so the action is rebuilt whenever the status
            // changes, for example when any other status becomes ended.
            CallActionButton(
                icon = Icons.Filled.CallEnd,
                label = label,
                active = true,
                activeColor = Color(0xFFEF4444),
                size = 68.dp,
                onClick = remember(status, viewModel, onClose) { CloseCallAction(status, viewModel, onClose, 1) }
            )
        }
    }
}
