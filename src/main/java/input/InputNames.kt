// input.EditValue stands for androidx.compose.ui.text.input.TextFieldValue, ImeConfig for ImeOptions, OffsetMap
// for OffsetMapping (toTransformed = originalToTransformed).
package input

import androidx.compose.ui.text.input.OffsetMapping

typealias EditValue = androidx.compose.ui.text.input.TextFieldValue
typealias ImeConfig = androidx.compose.ui.text.input.ImeOptions
typealias OffsetMap = OffsetMapping

fun OffsetMapping.toTransformed(offset: Int): Int = originalToTransformed(offset)
