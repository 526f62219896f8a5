/*
 * Shows a Material 3 date picker bound to the caller's state, with the headline and the input-mode
 * toggle both hidden.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.DatePickerContent(initialMode: Int, state: DatePickerState) {
    // Mode 0 gets the primary title and any other value gets the secondary one; the picker is
    // otherwise identical.
    if (initialMode == 0) {
        DatePicker(state = state, title = DatePickerTitles.primaryTitle, headline = null, showModeToggle = false)
    } else {
        DatePicker(state = state, title = DatePickerTitles.secondaryTitle, headline = null, showModeToggle = false)
    }
}
