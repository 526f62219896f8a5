package O0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// O0.f1_2 stands for material3's DatePickerDialog.kt: a is DialogButtonsPadding, the padding round the dialog's buttons.
object f1_2 {
    @JvmField
    val a = PaddingValues(bottom = 8.dp, end = 6.dp)
}
