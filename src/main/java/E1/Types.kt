package E1

import androidx.compose.ui.layout.MeasurePolicy

// Kotlin names for the androidx.compose.ui.layout types that the code spells obfuscated (Java files name the real types).
typealias V_2 = MeasurePolicy
typealias c0_2 = androidx.compose.ui.layout.ContentScale
typealias l0_2 = androidx.compose.ui.layout.Placeable
typealias X_2 = androidx.compose.ui.layout.MeasureScope
typealias U_2 = androidx.compose.ui.layout.Measurable

/** Placeable.width. */
val androidx.compose.ui.layout.Placeable.A: Int get() = width

/** Placeable.height. */
val androidx.compose.ui.layout.Placeable.B: Int get() = height
