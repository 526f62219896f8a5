@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package O0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

// material3's date-picker pieces under the names CalendarContentLambda calls them: O0.Y0_2 DatePickerColors (c its
// headline content colour), O0.g1_2 DatePickerFormatter, O0.b1_2 DatePickerDefaults (a.a its headline),
// O0.W1_2 DatePicker.kt's paddings (e DatePickerHeadlinePadding).
typealias Y0_2 = DatePickerColors
typealias g1_2 = DatePickerFormatter

object b1_2 {
    @JvmField
    val a = Headline

    object Headline {
        /** DatePickerDefaults.DatePickerHeadline in the headline colour [color]. */
        fun a(
            selectedDateMillis: Long?, displayMode: DisplayMode, formatter: DatePickerFormatter, modifier: Modifier,
            color: Long, composer: Composer, changed: Int,
        ) = drawWith(composer) {
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
                DatePickerDefaults.DatePickerHeadline(selectedDateMillis, displayMode, formatter, modifier)
            }
        }
    }
}

object W1_2 {
    @JvmField
    val e = PaddingValues(start = 24.dp, end = 12.dp, bottom = 12.dp)
}

// O0.p3_2 stands for material3's MenuKt: c DropdownMenuItemHorizontalPadding, d DropdownMenuVerticalPadding (as floats).
object p3_2 {
    @JvmField
    val c: Float = app.ui.compose.p3_2.c

    @JvmField
    val d: Float = 8f
}
