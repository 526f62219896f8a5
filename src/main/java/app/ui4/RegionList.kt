/*
 * Adds one row and one divider per region to a lazy list. selected is an index into regions, so a
 * value such as -1 or one past the end marks no row.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The region picker's rows (RegionPickerScreen's list, S0.x0_2 kind 2): each region's flag, name and dial code; the row at
 * [selected] shows a check; a tap hands the region to [onSelect].
 */
fun regionItems(scope: LazyListScope, regions: List<CountryCode>, selected: Int, onSelect: (CountryCode) -> Unit) {
    // itemsIndexed supplies the index that is compared with selected.
    scope.itemsIndexed(regions) { index, region ->
        Row(Modifier.fillMaxWidth().clickable { onSelect(region) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically) {
            Text(region.flag, fontSize = 18.sp)
            Spacer(Modifier.width(10.dp))
            // The weighted name pushes the dial code and the check to the row's end.
            Text(region.name, Modifier.weight(1f), fontSize = 15.sp, color = Color(0xFF1F2937))
            Text(region.dialCode, fontSize = 15.sp, color = Color(0xFF6B7280))
            // E.g. selected 2 puts the check on the third region.
            if (index == selected) {
                Spacer(Modifier.width(8.dp))
                Text("✓", fontSize = 15.sp, color = Color(0xFF3B82F6))
            }
        }
        // The divider starts 16dp in, matching the rows' start padding.
        HorizontalDivider(Modifier.padding(start = 16.dp), color = Color(0xFFF3F4F6))
    }
}
