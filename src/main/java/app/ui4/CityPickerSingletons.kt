package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The city picker's fixed contents (CityPickerContent). */
object CityPickerSingletons {
    /** The label of the button that closes the picker. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text("取消") }
}
