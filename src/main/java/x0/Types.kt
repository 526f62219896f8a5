package x0

import androidx.compose.ui.graphics.Shape

// Kotlin name for the shape type that the code spells obfuscated (Java files name the real type).
typealias d_2 = Shape
