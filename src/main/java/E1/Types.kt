package E1

import androidx.compose.ui.layout.MeasurePolicy

// Kotlin names for the androidx.compose.ui.layout types that the code spells obfuscated (Java files name the real types).
typealias V_2 = MeasurePolicy
