/*
 * Builds the body of a card as a Compose ColumnScope lambda in one of two layouts, chosen by which
 * public constructor was used. Both secondary constructors call the private one with a fixed mode
 * and pass null for the fields the other layout needs, so each nullable field is non-null exactly
 * in the mode that reads it. The content lambda is created once per instance and reads those
 * fields with !!, relying on that pairing. Mode 0 lays out a friend request form around
 * caller-owned text; mode 1 lays out four gradient menu items whose click actions are remembered
 * objects wrapping the callbacks and states.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import widgets.GradientMenuItem

// Card content with two layouts: mode 0 is the friend request form, any other mode the action list.
class ProfileCardContent2 private constructor(
    private val mode: Int,
    private val enabled: Boolean,
    private val onReject: () -> Unit,
    private val onAccept: () -> Unit,
    private val name: String?,
    private val text: String?,
    private val onTextChange: ((String) -> Unit)?,
    private val errorText: String?,
    private val context: Context?,
    private val firstState: MutableState<Boolean>?,
    private val secondState: MutableState<Boolean>?,
    private val thirdState: MutableState<Boolean>?,
) {
    /**
     * Form layout: fixes mode 0 and leaves context and the three states null; the caller owns the
     * text and updates it through onTextChange.
     */
    constructor(
        name: String,
        text: String,
        onTextChange: (String) -> Unit,
        errorText: String?,
        onReject: () -> Unit,
        onAccept: () -> Unit,
        enabled: Boolean,
    ) : this(0, enabled, onReject, onAccept, name, text, onTextChange, errorText, null, null, null, null)

    /**
     * Menu layout: fixes mode 1 with name, text, onTextChange and errorText null; onReject and
     * onAccept feed the first two menu actions.
     */
    constructor(
        enabled: Boolean,
        onReject: () -> Unit,
        context: Context,
        onAccept: () -> Unit,
        firstState: MutableState<Boolean>,
        secondState: MutableState<Boolean>,
        thirdState: MutableState<Boolean>,
    ) : this(1, enabled, onReject, onAccept, null, null, null, null, context, firstState, secondState, thirdState)

    /**
     * Assigned at construction, so every read returns the same lambda instance, which draws into
     * whichever ColumnScope calls it.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        when (mode) {
            0 -> {
                // Mode 0 stacks everything in one centred column with 24 dp padding on all sides.
                Column(
                    modifier = Modifier.padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A 64 dp circular badge with a 32 dp tinted icon centred in it.
                    Box(
                        modifier = Modifier.size(64.dp).clip(CircleShape).background(AppColors.primaryLight),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            a4.a1_2.a(),
                            contentDescription = null,
                            modifier = Modifier.size(32.dp),
                            tint = AppColors.primary,
                        )
                    }

                    Spacer(Modifier.height(16.dp))
                    Text("发送好友申请", color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = V1.k.P)

                    Spacer(Modifier.height(4.dp))
                    Text("向 $name 发送验证消息", color = AppColors.textSecondary, fontSize = 14.sp)

                    Spacer(Modifier.height(20.dp))
                    // The field is controlled: it shows text and forwards each edit to
                    // onTextChange, so it changes only when the caller writes new text back.
                    OutlinedTextField(
                        value = text!!,
                        onValueChange = onTextChange!!,
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = FriendRequestDialogParts.placeholder,
                        singleLine = true,
                        shape = RoundedCornerShape(12.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedBorderColor = AppColors.primary,
                            unfocusedBorderColor = AppColors.border,
                        ),
                    )

                    // Only a null errorText hides the message; an empty string still adds the 8 dp
                    // spacer and an empty Text.
                    if (errorText != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            errorText,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colorScheme.error,
                            fontSize = 13.sp,
                        )
                    }

                    Spacer(Modifier.height(24.dp))
                    // Both buttons have weight 1f, so they share equally the width left after the
                    // 12 dp spacer.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        OutlinedButton(
                            onClick = onReject,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.textBody),
                            content = FriendRequestDialogParts.cancelContent,
                        )

                        Spacer(Modifier.width(12.dp))

                        // The Button gets no enabled argument; enabled reaches only
                        // SendButtonContent, which fills the button's content slot.
                        Button(
                            onClick = onAccept,
                            modifier = Modifier.weight(1f),
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                        ) {
                            SendButtonContent(enabled)
                        }
                    }
                }
            }

            else -> {
                // The action is rebuilt only when enabled, onReject or context changes; firstState
                // is passed in but is not a remember key.
                GradientMenuItem(
                    icon = a4.h5_2.a(),
                    title = stringResource(2131820915),
                    colors = listOf(Color(0xFF3B82F6), Color(0xFF06B6D4)),
                    onClick = remember(enabled, onReject, context) {
                        ContextAction(enabled, onReject, context!!, firstState!!)
                    },
                )
                // Inset dividers sit between items, three of them for the four entries.
                HorizontalDivider(Modifier.padding(horizontal = 12.dp), color = Color(0xFFF3F4F6))

                // Rebuilt only when onAccept changes.
                GradientMenuItem(
                    icon = app.icons.X4_2.a(),
                    title = stringResource(2131821002),
                    colors = listOf(Color(0xFFA855F7), Color(0xFFEC4899)),
                    onClick = remember(onAccept) { CallbackAction(onAccept, 17) },
                )
                HorizontalDivider(Modifier.padding(horizontal = 12.dp), color = Color(0xFFF3F4F6))

                // Without keys, remember keeps the first StateAction, holding secondState as it
                // was on first composition, for as long as this item stays in the composition.
                GradientMenuItem(
                    icon = Z3.e5_2.b(),
                    title = stringResource(2131820639),
                    colors = listOf(Color(0xFFEF4444), Color(0xFFF97316)),
                    onClick = remember { StateAction(secondState!!, 7) },
                )
                HorizontalDivider(Modifier.padding(horizontal = 12.dp), color = Color(0xFFF3F4F6))

                // Same keyless remember as above, here wrapping thirdState.
                GradientMenuItem(
                    icon = Z3.B5_2.b(),
                    title = stringResource(2131820995),
                    colors = listOf(Color(0xFFF97316), Color(0xFFEF4444)),
                    onClick = remember { StateAction(thirdState!!, 8) },
                )
            }
        }
    }
}
