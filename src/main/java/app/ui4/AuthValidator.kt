package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import app.ui.ShowLabeledField

/** The sign-in pages' input fields. */
object AuthValidator {
    /** A labeled field with its icon and keyboard: the same field the password pages draw (app.ui.ShowLabeledField). */
    @Composable @JvmStatic @JvmName("inputField")
    fun inputField(value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector, keyboardType: KeyboardType,
                   modifier: Modifier = Modifier.fillMaxWidth()) =
        ShowLabeledField(value, onValueChange, label, icon, keyboardType, modifier)
}
