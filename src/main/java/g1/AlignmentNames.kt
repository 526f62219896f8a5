// The letters g1.c_2 gives Alignment's companion values, for Kotlin files that read them as Alignment.L / .T (`import g1.*`).
package g1

import androidx.compose.ui.Alignment

val Alignment.Companion.L: Alignment get() = c_2.L
val Alignment.Companion.T: Alignment.Vertical get() = c_2.T
