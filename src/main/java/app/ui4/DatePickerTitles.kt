package app.ui4

import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

/** The titles DatePickerContent hands to the date picker: the calendar's and the typed-in date's. */
@OptIn(ExperimentalMaterial3Api::class)
internal object DatePickerTitles {
    val primaryTitle: @Composable () -> Unit = { DatePickerDefaults.DatePickerTitle(displayMode = DisplayMode.Picker) }
    val secondaryTitle: @Composable () -> Unit = { DatePickerDefaults.DatePickerTitle(displayMode = DisplayMode.Input) }
}
