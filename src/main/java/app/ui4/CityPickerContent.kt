/*
 * Renders a city picker as a Compose column: a heading, a tappable row showing selectedCity, a
 * grid of cities four per row, and a closing button wired to onClick. With a kind other than 0,
 * Content builds a second instance with the same values but kind 0 and calls its Content inside a
 * rounded surface, so both modes share one body. The class holds no selection state of its own: it
 * only reads selectedCity and reports taps through onSelect and onClick.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * City picker sheet. [kind] 0 draws the sheet body, any other value wraps
 * that body in a rounded surface.
 */
class CityPickerContent(
    val onSelect: (String) -> Unit,
    val cities: List<String>,
    val selectedCity: String,
    val onClick: () -> Unit,
    val kind: Int,
) {

    @Composable
    fun Content() {
        // Only kind 0 draws the body here. For example, kind 1 takes the else branch, which draws
        // this same body once inside a surface.
        if (kind == 0) {
            Column(Modifier.padding(20.dp)) {
                Text(
                    "\u9009\u62e9\u57ce\u5e02",
                    color = AppColors.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = V1.k.P,
                )
                Spacer(Modifier.height(16.dp))
                // The row's click handler is built from onSelect and remembered keyed on onSelect,
                // so it is rebuilt only when a different callback is passed. The cast makes the
                // result usable as a no-argument click handler.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .clip(RoundedCornerShape(10.dp))
                        .background(AccentColor.copy(alpha = 0.06f))
                        .clickable(onClick = remember(onSelect) { O0.H1_2(14, onSelect) as () -> Unit })
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(app.icons.Q0_2.a(), null, Modifier.size(18.dp), tint = AccentColor)
                    Spacer(Modifier.width(8.dp))
                    Text(
                        "\u4f7f\u7528\u5f53\u524d\u5b9a\u4f4d",
                        color = AccentColor,
                        fontSize = 14.sp,
                        fontWeight = V1.k.L,
                    )
                    // The weighted spacer takes all spare width, pushing the selectedCity text to
                    // the right end of the row. When selectedCity is empty, the row ends in an
                    // empty text.
                    Spacer(Modifier.weight(1.0f))
                    Text(selectedCity, color = AppColors.textSecondary, fontSize = 12.sp)
                }
                Spacer(Modifier.height(12.dp))
                Text(
                    "\u70ed\u95e8\u57ce\u5e02",
                    color = AppColors.textSecondary,
                    fontSize = 13.sp,
                    fontWeight = V1.k.L,
                )
                Spacer(Modifier.height(8.dp))
                // chunked(4) splits the list into rows of at most four; for example, 10 cities
                // give rows of 4, 4 and 2. An empty list draws no rows, leaving only the headings
                // and the button.
                for (row in cities.chunked(4)) {
                    Row(Modifier.fillMaxWidth(1.0f), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (city in row) {
                            // The nationwide entry counts as selected while no city is chosen
                            val selected = city == selectedCity || (city == "\u5168\u56fd" && selectedCity.isEmpty())
                            // Every cell has weight 1, so cells in a row share its width equally.
                            // Each cell's handler is remembered per onSelect and city pair, so
                            // each cell reports its own name. Duplicate names in cities are all
                            // highlighted when one matches.
                            Box(
                                modifier = Modifier
                                    .weight(1.0f)
                                    .clip(RoundedCornerShape(8.dp))
                                    .background(if (selected) AccentColor else AppColors.chipBackground)
                                    .clickable(onClick = remember(onSelect, city) { SelectCityAction(onSelect, city, 10) })
                                    .padding(vertical = 8.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    city,
                                    color = if (selected) Color.White else AppColors.textPrimary,
                                    fontSize = 13.sp,
                                    fontWeight = if (selected) V1.k.M else V1.k.H,
                                )
                            }
                        }
                        // Pad the last row so its cells keep the same width
                        for (i in 0 until 4 - row.size) {
                            // In the 10-city example, the last row of 2 gets 4 - 2 = 2 spacers, so
                            // its two cells come out as wide as those in full rows.
                            Spacer(Modifier.weight(1.0f))
                        }
                    }
                    // This spacer follows every row, the last included. Together with the next 8dp
                    // spacer, that leaves 16dp above the button.
                    Spacer(Modifier.height(8.dp))
                }
                Spacer(Modifier.height(8.dp))
                // The button calls onClick directly, not onSelect, and takes its content from
                // CityPickerSingletons.buttonContent.
                Row(Modifier.fillMaxWidth(1.0f), horizontalArrangement = o0.m_2.b) {
                    TextButton(onClick = onClick, content = CityPickerSingletons.buttonContent)
                }
            }
        } else {
            Surface(shape = RoundedCornerShape(16.dp), color = AppColors.sheetBackground) {
                // The inner instance gets kind 0, so it takes the first branch, and the nesting
                // stops after one level.
                CityPickerContent(onSelect, cities, selectedCity, onClick, 0).Content()
            }
        }
    }
}
