/*
 * Draws a group's safety settings in one of three layouts chosen by mode, and builds the click
 * handlers that change them. Every handler gets the same targetId, states, context and scope, so
 * changes it makes to those states can show on the next recomposition. The list layout nests a
 * mode-0 instance in a card. activeSettings must hold a Map in modes 0 and 1 but a List of strings
 * in any other mode, or the casts below throw.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ThemeColors
import kotlinx.coroutines.CoroutineScope

// mode 0: safety switches inside the card, 1: the card as a list item, 2: keyword chips
class SettingsContent2(
    private val targetId: Int,
    private val mode: Int,
    private val activeSettings: MutableState<*>,
    private val localKeys: MutableState<*>,
    private val messageState: MutableState<*>,
    private val context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Leaves out the mode, which defaults to 2, the keyword chips.
     */
    constructor(
        targetId: Int,
        activeSettings: MutableState<*>,
        localKeys: MutableState<*>,
        messageState: MutableState<*>,
        context: Context,
        scope: CoroutineScope
    ) : this(targetId, 2, activeSettings, localKeys, messageState, context, scope)

    @Composable
    fun Content() {
        // Any mode other than 0 or 1 falls to the keyword branch.
        when (mode) {
            0 -> {
                Column(Modifier.padding(16.dp)) {
                    Text(
                        stringResource(2131820934),
                        color = Color(0xFF6B7280),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                    Spacer(Modifier.height(8.dp))
                    // Flags are read with == true, so a missing key or a non-Boolean value shows
                    // as off. The index 0 to 3 given to each SafetyToggleAction follows the order
                    // of the four keys here.
                    GroupSettingsComposables.settingSwitch(
                        stringResource(2131820929),
                        (activeSettings.value as Map<*, *>)["blockAds"] == true,
                        remember(scope, targetId, context) { SafetyToggleAction(targetId, 0, activeSettings, localKeys, messageState, context, scope) }
                    )
                    // remember is keyed on scope, targetId and context only, so each action is
                    // built once and reused until one of them changes.
                    GroupSettingsComposables.settingSwitch(
                        stringResource(2131820932),
                        (activeSettings.value as Map<*, *>)["blockLinks"] == true,
                        remember(scope, targetId, context) { SafetyToggleAction(targetId, 1, activeSettings, localKeys, messageState, context, scope) }
                    )
                    GroupSettingsComposables.settingSwitch(
                        stringResource(2131820933),
                        (activeSettings.value as Map<*, *>)["blockQRCode"] == true,
                        remember(scope, targetId, context) { SafetyToggleAction(targetId, 2, activeSettings, localKeys, messageState, context, scope) }
                    )
                    GroupSettingsComposables.settingSwitch(
                        stringResource(2131820935),
                        (activeSettings.value as Map<*, *>)["blockSensitive"] == true,
                        remember(scope, targetId, context) { SafetyToggleAction(targetId, 3, activeSettings, localKeys, messageState, context, scope) }
                    )
                }
            }
            1 -> {
                // The card supplies the rounded shape and theme color; its content is the same
                // mode-0 column.
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = ThemeColors.cardContainer())
                ) {
                    // A new instance is made on each recomposition; it only carries the same
                    // values into the other branch.
                    SettingsContent2(targetId, 0, activeSettings, localKeys, messageState, context, scope).Content()
                }
            }
            else -> {
                // One chip is drawn per keyword, in list order; an empty list draws nothing.
                @Suppress("UNCHECKED_CAST")
                for (keyword in activeSettings.value as List<String>) {
                    // The keyword is part of the key, so each chip keeps its own action, rebuilt
                    // when the keyword at that position changes.
                    val onClick = remember(keyword, scope, targetId, context) {
                        KeywordChipClickAction(scope, activeSettings, keyword, targetId, context, localKeys, messageState)
                    }
                    // The whole chip, not only the close icon, triggers the action, since the icon
                    // has no handler of its own.
                    AssistChip(
                        onClick = onClick,
                        label = { Text(keyword) },
                        trailingIcon = { Icon(Icons.Default.Close, contentDescription = null) },
                        colors = AssistChipDefaults.assistChipColors(
                            containerColor = Color(0xFFFEF2F2),
                            labelColor = Color(0xFFDC2626)
                        )
                    )
                }
            }
        }
    }
}
