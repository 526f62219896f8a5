/*
 * Renders a booking date card in Compose, and the object is called like a function. Kind 0 draws
 * the bare content, and any other kind draws a rounded card that builds a kind-0 instance from the
 * same state and invokes it, so both levels share one set of MutableState holders. Tapping a date
 * tile only sets its picker flag to true, and whatever observes that flag must write the chosen
 * date back into checkInDate or checkOutDate. That write recomposes the shown text. nights is
 * shown as given and is never derived from the two dates here.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.cardBackground
import theme.textPrimary
import theme.textSecondary

// Kind 0 draws the content of the check-in / check-out card; any other kind draws the card around it.
class BookingCardLambda(
    val checkInPicker: MutableState<Boolean>,
    val checkInDate: MutableState<String>,
    val nights: Int,
    val checkOutPicker: MutableState<Boolean>,
    val checkOutDate: MutableState<String>,
    val kind: Int,
) {
    @Composable
    operator fun invoke() {
        // Only 0 is treated specially; every other value, negative ones included, takes the
        // wrapping branch.
        when (kind) {
            0 -> {
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            imageVector = Z3.A4_2.d(),
                            contentDescription = null,
                            modifier = Modifier.size(13.dp),
                            tint = AccentColor,
                        )
                        Spacer(Modifier.width(6.dp))
                        Text("入住 / 退房日期", color = textPrimary(), fontSize = 14.sp, fontWeight = V1.k.M)
                    }
                    Spacer(Modifier.height(14.dp))
                    // The two tiles have weight 1f and split whatever width is left after the
                    // fixed 54dp middle column, so they stay equal on any screen width.
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // clip comes before background and clickable, so both the tint and the
                        // press ripple follow the 10dp rounded corners. The remembered click
                        // lambda keeps one instance across recompositions.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(10.dp))
                                .background(AccentColor.copy(alpha = 0.06f))
                                .clickable(onClick = remember { { checkInPicker.value = true } })
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("入住", color = textSecondary(), fontSize = 12.sp)
                                Text(checkInDate.value, color = textPrimary(), fontSize = 17.sp, fontWeight = V1.k.P)
                                // The label is "周" followed by whatever weekdayOf returns for the
                                // raw date text.
                                Text("周${weekdayOf(checkInDate.value)}", color = textSecondary(), fontSize = 11.sp)
                            }
                        }
                        // This fixed-width column holds the arrow and the night count; for
                        // example, nights = 3 renders "3晚".
                        Column(
                            modifier = Modifier.width(54.dp),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.ArrowForward,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = AccentColor,
                            )
                            Spacer(Modifier.height(2.dp))
                            Text("${nights}晚", color = AccentColor, fontSize = 12.sp, fontWeight = V1.k.M)
                        }
                        // The check-out tile has the same layout as the check-in tile but sets
                        // checkOutPicker, so the two pickers are opened independently.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(10.dp))
                                .background(AccentColor.copy(alpha = 0.06f))
                                .clickable(onClick = remember { { checkOutPicker.value = true } })
                                .padding(vertical = 10.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text("退房", color = textSecondary(), fontSize = 12.sp)
                                Text(checkOutDate.value, color = textPrimary(), fontSize = 17.sp, fontWeight = V1.k.P)
                                Text("周${weekdayOf(checkOutDate.value)}", color = textSecondary(), fontSize = 11.sp)
                            }
                        }
                    }
                }
            }
            else -> {
                // The card's container colour is read from cardBackground() during composition, so
                // it follows the current theme.
                Card(
                    shape = RoundedCornerShape(14.dp),
                    colors = CardDefaults.cardColors(containerColor = cardBackground()),
                ) {
                    // Passing 0 as kind makes the inner instance take the content branch instead
                    // of wrapping itself again, which would recurse without end. The arguments
                    // must follow the constructor order.
                    BookingCardLambda(checkInPicker, checkInDate, nights, checkOutPicker, checkOutDate, 0).invoke()
                }
            }
        }
    }
}
