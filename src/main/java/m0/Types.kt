package m0

import androidx.compose.foundation.interaction.MutableInteractionSource

// Kotlin names for the androidx.compose.foundation.interaction types that the code spells obfuscated.
typealias k = MutableInteractionSource

// m0.j_2 and m0.l_2 stand for the interactions emitted when a gesture's job ends (Interaction).
typealias j_2 = androidx.compose.foundation.interaction.Interaction
typealias l_2 = androidx.compose.foundation.interaction.Interaction

/** tryEmit. */
fun MutableInteractionSource.b(interaction: androidx.compose.foundation.interaction.Interaction) = tryEmit(interaction)
