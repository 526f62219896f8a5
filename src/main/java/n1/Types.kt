package n1

import androidx.compose.ui.graphics.Shape

// Kotlin names for the androidx.compose.ui.graphics types that the code spells obfuscated (Java files name the real types).
typealias O_2 = Shape
typealias W_2 = androidx.compose.ui.graphics.SolidColor
typealias G_2 = androidx.compose.ui.graphics.Brush
typealias P_2 = androidx.compose.ui.graphics.GraphicsLayerScope
