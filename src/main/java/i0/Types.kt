package i0

import androidx.compose.foundation.BorderStroke

// Kotlin names for the androidx.compose.foundation types that the code spells obfuscated (Java files name the real types).
typealias H_2 = BorderStroke
typealias T0_2 = androidx.compose.foundation.ScrollState
