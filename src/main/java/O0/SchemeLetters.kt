package O0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// ColorScheme and Typography fields under their letters: w error, l bodySmall.
val ColorScheme.w: Color get() = error
val Typography.l: TextStyle get() = bodySmall
