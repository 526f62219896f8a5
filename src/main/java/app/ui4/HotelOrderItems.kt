/*
 * Emits one hotel order as a lazy-list item. The item is a 12dp spacer followed by a full-width
 * surface with a 16dp horizontal inset, 14dp rounded corners and the theme's card background. The
 * card's inner content comes from HotelOrderCardContent, which receives the order and a variant
 * number.
 */
package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.cardBackground
import com.belleno.app.data.model.HotelOrder

internal class HotelOrderItems(private val order: HotelOrder, private val variant: Int) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // All three branches produce the same spacer and surface, and only the number passed to
        // HotelOrderCardContent differs. Variants 0 and 1 are passed through unchanged, while any
        // other value, such as 5 or -1, is passed as 2.
        when (this.variant) {
            0 -> {
                Spacer(Modifier.height(12.dp))
                Surface(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = cardBackground()
                ) { HotelOrderCardContent(order, 0)() }
            }

            1 -> {
                Spacer(Modifier.height(12.dp))
                Surface(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = cardBackground()
                ) { HotelOrderCardContent(order, 1)() }
            }

            else -> {
                Spacer(Modifier.height(12.dp))
                Surface(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    shape = RoundedCornerShape(14.dp),
                    color = cardBackground()
                ) { HotelOrderCardContent(order, 2)() }
            }
        }
    }
}
