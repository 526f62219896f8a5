// The letters V1.k gives FontWeight's companion weights, for Kotlin files that read them as FontWeight.L / .M / .P (`import V1.*`).
package V1

import androidx.compose.ui.text.font.FontWeight

val FontWeight.Companion.L: FontWeight get() = k.L
val FontWeight.Companion.M: FontWeight get() = k.M
val FontWeight.Companion.P: FontWeight get() = k.P
