package m0

import androidx.compose.foundation.interaction.MutableInteractionSource

// Kotlin names for the androidx.compose.foundation.interaction types that the code spells obfuscated.
typealias k = MutableInteractionSource
