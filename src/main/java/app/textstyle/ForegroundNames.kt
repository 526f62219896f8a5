@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Names in app.textstyle for ui-text's style classes: ForegroundStyle is TextForegroundStyle (internal to ui-text),
// BrushForeground its BrushStyle, UnspecifiedForeground its Unspecified, ColorForeground(bits) its from(Color);
// Decoration TextDecoration, GeometricTransform TextGeometricTransform, Shift BaselineShift.
package app.textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextForegroundStyle

typealias ForegroundStyle = TextForegroundStyle
typealias BrushForeground = androidx.compose.ui.text.style.BrushStyle
typealias UnspecifiedForeground = TextForegroundStyle.Unspecified
typealias Decoration = androidx.compose.ui.text.style.TextDecoration
typealias GeometricTransform = androidx.compose.ui.text.style.TextGeometricTransform
typealias Shift = androidx.compose.ui.text.style.BaselineShift

fun ColorForeground(color: Long): TextForegroundStyle = TextForegroundStyle.from(Color(color.toULong()))
