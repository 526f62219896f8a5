/*
 * Draws the body of a card for editing a gender value: a bold title, then either three tappable
 * option tiles or a free-text field, then cancel and save buttons. Both input modes write straight
 * into the shared selection state, so nothing is passed outward until save is pressed. Save hands
 * the current selection to onValueChange, and cancel only calls onClick. While locked is true,
 * save is disabled and shows a spinner instead of its label.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BorderColor
import app.theme.BrandColor
import app.theme.DarkText
import app.theme.MutedText
import app.theme.OptionBackground
import com.belleno.app.R

/**
 * expanded chooses tiles over the text field, and defaultValue is the value that save must differ
 * from before it becomes enabled.
 */
internal class GenderPicker(
    private val label: String, private val expanded: Boolean, private val selection: MutableState<String>, private val onClick: () -> Unit, private val locked: Boolean, private val defaultValue: String, private val onValueChange: (String) -> Unit
) {
    // Content of the card: title, gender options (or a text field), then cancel / save buttons.
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(Modifier.padding(24.dp)) {
            Text(label, color = DarkText, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            if (expanded) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each pair maps a localized display label to a fixed lowercase key, and only
                    // the key is stored in selection.
                    for (entry in listOf<Pair<String, String>>(stringResource(R.string.male) to "male", stringResource(R.string.female) to "female", stringResource(R.string.other) to "other")) {
                        val optionLabel: String = entry.component1()
                        val optionValue: String = entry.component2()
                        // A tile counts as selected only when the stored key matches exactly. For
                        // example, "female" highlights the second tile, but "Female" or any typed
                        // text highlights none.
                        val selected = selection.value == optionValue
                        // Every tile has weight 1f, so the three tiles share the row width equally
                        // after the two 12dp gaps. The selected tile gets a purple-to-pink
                        // gradient. The unselected brush is a linear gradient of one color
                        // repeated, which gives a flat fill while keeping both branches of the
                        // type Brush. Tapping a tile only sets selection to that tile's key.
                        Box(
                            Modifier.weight(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(
                                    if (selected) Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))
                                    else Brush.linearGradient(listOf(OptionBackground, OptionBackground))
                                )
                                .clickable { selection.value = optionValue }
                                .padding(vertical = 12.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                optionLabel,
                                color = if (selected) Color.White else MutedText,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                }
            } else {
                // In text mode, any string can be entered, including one that matches no tile key.
                OutlinedTextField(
                    value = selection.value,
                    onValueChange = { selection.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = BrandColor,
                        unfocusedBorderColor = BorderColor
                    )
                )
            }
            Spacer(Modifier.height(20.dp))
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel does not reset selection, so an edited value stays in the shared state
                // after cancelling.
                OutlinedButton(
                    onClick = onClick,
                    modifier = Modifier.weight(1f),
                    shape = RoundedCornerShape(12.dp)
                ) { Text(stringResource(R.string.cancel)) }
                // The enabled expression reduces to !locked && selection.value != defaultValue.
                // With locked false and default "male", selecting "female" enables save, while
                // reselecting "male" disables it. With locked true, save is disabled whatever the
                // selection.
                Button(
                    onClick = { onValueChange(selection.value) },
                    modifier = Modifier.weight(1f),
                    enabled = !locked && (locked || selection.value != defaultValue),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = BrandColor)
                ) {
                    // The 18dp spinner replaces the label only while locked is true, which is the
                    // same time the button is disabled.
                    if (locked) {
                        CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.save))
                    }
                }
            }
        }
    }
}
