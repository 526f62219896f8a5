package app.analysis

import androidx.compose.foundation.text.KeyboardOptions

/**
 * The keyboard options the form fields start from.
 */
object FieldOptions {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions.Default
}
