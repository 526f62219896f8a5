// app.textstyle (DispatchFunction's names) stands for androidx.compose.ui.text.style / font: StyleCode is FontWeight,
// StyleModeSetting TextMotion made from its linearity and subpixel flag, StyleMode TextMotion.Linearity held as its int
// value (the form TextMotion stores; the real class is internal to ui-text).
package app.textstyle

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextMotion

typealias StyleCode = FontWeight

@JvmInline
value class StyleMode(val value: Int)

fun StyleModeSetting(linearity: Int, subpixelTextPositioning: Boolean): TextMotion =
    TextMotion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .newInstance(linearity, subpixelTextPositioning)
