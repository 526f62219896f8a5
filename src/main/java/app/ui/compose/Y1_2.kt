package app.ui.compose

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import java.util.Locale

/**
 * A date picker's state built from the values its saver keeps (selected and displayed dates, the year range, the display
 * mode: 0 picker, 1 input), handing on to material3's DatePickerState.
 */
@OptIn(ExperimentalMaterial3Api::class)
class Y1_2(
    selectedDateMillis: Long?,
    displayedMonthMillis: Long?,
    yearRange: IntRange,
    displayMode: Int,
    selectableDates: SelectableDates,
    locale: Locale,
) : DatePickerState by DatePickerState(
    locale,
    selectedDateMillis,
    displayedMonthMillis,
    yearRange,
    if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker,
    selectableDates,
)
