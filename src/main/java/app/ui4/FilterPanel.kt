/*
 * Draws the car filter card as a Compose block that a column-based container calls with its
 * ColumnScope, composer and change flags. The panel keeps no state of its own: each field shows
 * the string it was built with and only hands typed text to its action, so the text on screen
 * changes only when a new FilterPanel carries the new value. Each Function1 action is cast
 * unchecked when called, so it must accept a String.
 */
package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/**
 * The car market's filter card (ScreenContentComposable's content), with the filters CarListLoader
 * searches by: the keyword ([title]), the price, year and mileage bounds (five fields), the brand
 * and sort choices (two chip rows, each list's chosen value and its change), then 应用
 * ([onPrimaryClick]) and 重置 ([onSecondaryClick]); [header] closes the card.
 */
@Suppress("UNCHECKED_CAST")
class FilterPanel(
    private val header: () -> Unit,
    private val title: String,
    private val titleAction: Function1<*, *>,
    private val colors: TextFieldColors,
    private val minPrice: String,
    private val minPriceAction: Function1<*, *>,
    private val maxPrice: String,
    private val maxPriceAction: Function1<*, *>,
    private val minYear: String,
    private val minYearAction: Function1<*, *>,
    private val maxYear: String,
    private val maxYearAction: Function1<*, *>,
    private val maxMileage: String,
    private val maxMileageAction: Function1<*, *>,
    private val brands: List<*>,
    private val brand: String,
    private val brandAction: Function1<*, *>,
    private val sorts: List<*>,
    private val sort: String,
    private val sortAction: Function1<*, *>,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {

    /**
     * The column scope and change flags go unused; only the composer and the Panel content are
     * handed to drawWith.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = drawWith(composer) { Panel() }

    @Composable
    private fun Panel() {
        // Every row below, and the label and chip row of each Choices call, is a direct child of
        // this column, so they all sit 8dp apart.
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The weight gives the title all the free width of the row, which pushes 关闭 to the
                // right edge.
                Text("筛选", fontSize = 17.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                TextButton(onClick = header) { Text("关闭") }
            }
            Field("关键词", title, titleAction)
            // Both fields take weight 1f, so each gets half of the row's width minus the 8dp gap;
            // the year row below splits the same way.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Field("最低价(万)", minPrice, minPriceAction, Modifier.weight(1f))
                Field("最高价(万)", maxPrice, maxPriceAction, Modifier.weight(1f))
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Field("最早年份", minYear, minYearAction, Modifier.weight(1f))
                Field("最晚年份", maxYear, maxYearAction, Modifier.weight(1f))
            }
            // Takes Field's default full-width modifier, like the keyword field.
            Field("最大里程(万公里)", maxMileage, maxMileageAction)
            Choices("品牌", brands, brand, brandAction)
            Choices("排序", sorts, sort, sortAction)
            // The outlined 重置 comes first and the filled 应用 second, each taking half of the width.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onSecondaryClick, modifier = Modifier.weight(1f)) { Text("重置") }
                Button(onClick = onPrimaryClick, modifier = Modifier.weight(1f)) { Text("应用") }
            }
        }
    }

    @Composable
    private fun Field(label: String, value: String, onChange: Function1<*, *>, modifier: Modifier = Modifier.fillMaxWidth()) {
        // The label is drawn inside the field, and singleLine keeps the input on one scrolling
        // line.
        OutlinedTextField(value, onChange as (String) -> Unit, modifier, label = { Text(label) }, singleLine = true, colors = colors)
    }

    /**
     * Emits a label and a chip row with no wrapping container of its own, so both stack inside the
     * caller's column.
     */
    @Composable
    private fun Choices(label: String, options: List<*>, chosen: String, onChoose: Function1<*, *>) {
        Text(label, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips match by text: with options [2020, 2021] and chosen "2021", the second chip
            // shows as selected, and tapping the first sends "2020". An empty options list leaves
            // only the label.
            items(options) { option ->
                val value = option.toString()
                FilterChip(selected = value == chosen, onClick = { (onChoose as (String) -> Unit)(value) }, label = { Text(value) })
            }
        }
    }
}
