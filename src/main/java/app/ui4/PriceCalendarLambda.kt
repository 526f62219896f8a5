/*
 * Draws a room type's price list as composable content, run through a three-argument function
 * whose second argument is the current Composer. Mode 0 emits the bare column of dates and prices.
 * Any other mode puts a spacer above the same column and wraps that column in a padded card. The
 * heading's date range comes from the two date states, and reading them inside the composable
 * makes it recompose when they change.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belleno.app.data.model.HotelRoomType
import theme.cardColor
import theme.subtitleColor
import theme.titleColor

class PriceCalendarLambda(
    private val roomType: HotelRoomType,
    private val startDateState: MutableState<String>,
    private val endDateState: MutableState<String>,
    private val mode: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Only p2 is used, and p and p4 are ignored; a p2 that is not a Composer fails the cast.
     */
    override fun invoke(p: Any?, p2: Any?, p4: Any?) {
        val composer = p2 as Composer
        when (mode) {
            0 -> runComposable(composer) { PriceCalendar() }
            else -> runComposable(composer) { PriceCalendarCard() }
        }
    }

    // A composable lambda runs as a (Composer, Int) function; p2 is the caller's composer.
    private fun runComposable(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun PriceCalendar() {
        Column(modifier = Modifier.padding(14.dp)) {
            Text(
                "参考价（${startDateState.value} 至 ${endDateState.value}）",
                color = titleColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(8.dp))
            // At most 14 entries are shown, in the list's own order, so a 20-day calendar shows
            // its first 14 days; a null calendar shows only the heading.
            roomType.priceCalendar.orEmpty().take(14).forEach { day ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(day.date, color = titleColor(), fontSize = 13.sp)
                    // toInt truncates toward zero, so a price of 399.9 shows as ¥399, followed by
                    // the available room count.
                    Text("¥${day.price.toInt()} · 可订${day.available}间", color = subtitleColor(), fontSize = 13.sp)
                }
            }
        }
    }

    @Composable
    private fun PriceCalendarCard() {
        // The spacer is emitted into the caller's layout ahead of the card, giving 14 dp of gap
        // above it.
        Spacer(Modifier.height(14.dp))
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = cardColor()),
        ) {
            PriceCalendar()
        }
    }
}
