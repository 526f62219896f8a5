/*
 * Supplies the per-item content for two lazy lists: tag 0 draws a country row with a check icon on
 * the selected one, and tag 1 draws a hotel room type card followed by a 10 dp spacer. The class
 * implements the four-argument function type so the list can call it with scope, index, composer
 * and changed flags. That entry forwards to the composable invoke(scope, index), which reads
 * items[index] and casts it according to tag.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.screens.CheckIcon
import com.belleno.app.data.model.HotelRoomType

// Lazy list item content: tag 0 shows a selectable country row, tag 1 a hotel room type followed by a spacer.
class RoomTypeListItem private constructor(
    private val tag: Int,
    private val items: List<Any?>,
    private val selectedIndex: Int,
    private val onSelect: Any
) : (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * This constructor is chosen when onSelect takes only an Int; items must then hold Pair<Int,
     * CountryCode> entries.
     */
    constructor(selectedIndex: Int, onSelect: (Int) -> Unit, items: List<Any?>) : this(0, items, selectedIndex, onSelect)

    /**
     * This constructor is chosen when onSelect takes a room type and an Int; items must then hold
     * HotelRoomType values.
     */
    constructor(selectedIndex: Int, onSelect: (HotelRoomType, Int) -> Unit?, items: List<Any?>) : this(1, items, selectedIndex, onSelect)

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val onSelectFn = onSelect
        if (tag == 0) {
            val entry = items[index] as Pair<Int, CountryCode>
            val countryId = entry.first
            val country = entry.second
            // selectedIndex is compared with the pair's first value, not the list position: with
            // selectedIndex 3, the entry (3, country) gets the check icon wherever it sits in
            // items.
            val isSelected = countryId == selectedIndex
            val dismiss = onSelectFn as (Int) -> Unit
            // Keyed on the callback and id, so recomposition reuses the same click lambda until
            // either of them changes.
            val onClick = remember(dismiss, countryId) {
                { dismiss(countryId) }
            }
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = country.flag, fontSize = 24.sp)
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = country.name, color = Color(0xFF1F2937), fontSize = 15.sp)
                    Text(text = country.dialCode, color = Color(0xFF9CA3AF), fontSize = 12.sp)
                }
                if (isSelected) {
                    Icon(
                        imageVector = CheckIcon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFF7C3AED)
                    )
                }
            }
        } else {
            val hotelRoomType = items[index] as HotelRoomType
            val dismiss = onSelectFn as (HotelRoomType, Int) -> Unit
            // Every room row passes the selectedIndex stored at construction, not its own index,
            // along with its room type.
            val onClick = remember(dismiss, selectedIndex, hotelRoomType) {
                { dismiss(hotelRoomType, selectedIndex) }
            }
            RoomTypeItem(hotelRoomType = hotelRoomType, onClick = onClick)
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    /** The item content as a ComposableLambda calls it (scope, index, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // p3 must be the Composer the caller is composing with, and p1 and p2 are cast to the item
        // scope and the index.
        app.navigation2.drawWith(p3 as androidx.compose.runtime.Composer) { invoke(p1 as LazyItemScope, p2 as Int) }
        return Unit
    }
}
