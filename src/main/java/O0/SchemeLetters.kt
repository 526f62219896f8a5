package O0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// ColorScheme and Typography fields under their letters: w error, q onSurface (for Java: SchemeLettersKt.q), l bodySmall.
val ColorScheme.w: Color get() = error
@get:JvmName("q") val ColorScheme.q: Color get() = onSurface
val Typography.l: TextStyle get() = bodySmall
// h titleMedium, k bodyMedium; s onSurfaceVariant as the colour's long bits (the permission card's body text).
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
// p surface (for Java: SchemeLettersKt.p), as ScaffoldContentLambda reads the card colour.
@get:JvmName("p") val ColorScheme.p: Color get() = surface
