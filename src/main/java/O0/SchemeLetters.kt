package O0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// ColorScheme and Typography fields under their letters: w error, q onSurface (for Java: SchemeLettersKt.q), l bodySmall.
val ColorScheme.w: Color get() = error
@get:JvmName("q") val ColorScheme.q: Color get() = onSurface
val Typography.l: TextStyle get() = bodySmall
