/*
 * Renders a card for choosing a font size level from 1 to 5 with a slider, next to a label
 * supplied by the caller. The level lives in the caller's MutableState. The slider reads that
 * state, writes the rounded value back and stores it in SharedPreferences under "font_size_level",
 * so recomposition and later reads of that key see the new level. The label is not derived here,
 * so the caller has to keep it in step with the level.
 */
package app.privacy

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import theme.AppColors
import V1.*

@Composable
internal fun FontSizeCard(
    sizeLabel: String,
    accentColor: Color,
    preferences: SharedPreferences,
    fontSizeLevel: MutableState<Int>
) {
    Card {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Title + current size
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The title reads "font size".
                Text("字体大小", color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.L)
                Text(sizeLabel, color = accentColor, fontSize = 14.sp, fontWeight = FontWeight.M)
            }

            // Small "A", slider over levels 1..5, large "A"
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("A", color = AppColors.subtle, fontSize = 12.sp)
                // A range of 1 to 5 with 3 steps gives five stops: 1, 2, 3, 4 and 5. roundToInt
                // turns an intermediate value such as 2.6 into 3. Each change writes the
                // preference with apply(), which saves asynchronously and does not block the drag.
                Slider(
                    value = fontSizeLevel.value.toFloat(),
                    onValueChange = { value ->
                        fontSizeLevel.value = value.roundToInt()
                        preferences.edit().putInt("font_size_level", fontSizeLevel.value).apply()
                    },
                    modifier = Modifier.weight(1f),
                    valueRange = 1f..5f,
                    steps = 3,
                    colors = SliderDefaults.colors(thumbColor = accentColor, activeTrackColor = accentColor)
                )
                // The larger "A" sits at the high end of the slider to match level 5, while the
                // small "A" marks level 1.
                Text("A", color = AppColors.subtle, fontSize = 20.sp, fontWeight = FontWeight.P)
            }
        }
    }
}
