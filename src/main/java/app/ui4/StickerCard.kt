/*
 * Draws a sticker description card as a composable function object, and kind picks the layer. Any
 * nonzero kind wraps the content in a tinted, bordered Card and calls a copy with kind 0. Kind 0
 * draws a header row, then either an editor or the saved text. expanded switches between those two
 * modes. text is bound to the field while editing, and inputText is what is shown otherwise.
 * flagState reaches only the save action. Each click handler is a lambda object created inside
 * remember, so it is kept across recompositions.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.AppIcons
import kotlinx.coroutines.CoroutineScope

/**
 * showAction matters only in display mode, while scope, tabIndex and context are used only to
 * build the save action.
 */
class StickerCard(
    val showAction: Boolean,
    val expanded: MutableState<Boolean>,
    val text: MutableState<String>,
    val scope: CoroutineScope,
    val tabIndex: Int,
    val context: Context,
    val inputText: MutableState<String>,
    val flagState: MutableState<Boolean>,
    val kind: Int,
) : @Composable (Any?) -> Unit {
    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = AppIcons.headerIcon(),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(0xFF9333EA),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(2131820920),
                            color = Color(0xFF6B21A8),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))

                    // Editing mode shows a text field with two actions; otherwise the saved text.
                    if (expanded.value) {
                        // The change handler is a TextUpdateLambda holding text, remembered
                        // without keys, so the instance from the first composition is kept even if
                        // a later recomposition passes a different text state object.
                        OutlinedTextField(
                            value = text.value,
                            onValueChange = remember { TextUpdateLambda(text, 14) },
                            modifier = Modifier.fillMaxWidth(),
                            placeholder = StickerCardSlots.placeholderText,
                            minLines = 4,
                            shape = RoundedCornerShape(12.dp),
                            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFA855F7)),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The dismiss button gets a StateToggleLambda over expanded.
                            // weight(1f) on both buttons splits the row width equally after the 8
                            // dp gap.
                            OutlinedButton(
                                onClick = remember { StateToggleLambda(expanded, 9) },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(12.dp),
                                content = StickerCardSlots.dismissContent,
                            )
                            Button(
                                onClick = remember(scope, tabIndex, context) {
                                    SaveTextAction(scope, tabIndex, context, text, inputText, expanded, flagState)
                                },
                                modifier = Modifier.weight(1f),
                                shape = RoundedCornerShape(12.dp),
                                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7)),
                                content = StickerCardSlots.confirmContent,
                            )
                        }
                    } else {
                        // An empty saved value shows a string resource instead, so the card never
                        // renders blank text in display mode.
                        val content = inputText.value
                        Text(
                            text = if (content.isEmpty()) stringResource(2131820956) else content,
                            color = Color(0xFF374151),
                            fontSize = 14.sp,
                        )

                        // Without showAction there is no edit button, and the card stays read-only
                        // in display mode.
                        if (showAction) {
                            Spacer(modifier = Modifier.height(12.dp))
                            OutlinedButton(
                                onClick = remember { StateActionLambda(8, inputText, text, expanded) },
                                shape = RoundedCornerShape(12.dp),
                                content = StickerCardSlots.editContent,
                            )
                        }
                    }
                }
            }
            else -> {
                Card(
                    shape = RoundedCornerShape(16.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFFAF5FF)),
                    border = BorderStroke(1.dp, Color(0xFFE9D5FF)),
                ) {
                    // A new StickerCard with kind 0 is created on each recomposition and called
                    // directly inside the Card content. Kind 0 never takes this branch, so the
                    // nesting is one level deep.
                    StickerCard(showAction, expanded, text, scope, tabIndex, context, inputText, flagState, 0).invoke(this)
                }
            }
        }
    }
}
