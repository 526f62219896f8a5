// The letters n1.t_2 gives Color's companion colours (as long bits), for Kotlin files that read them as Color.d (`import n1.*`).
package n1

import androidx.compose.ui.graphics.Color

val Color.Companion.d: Color get() = Color(t_2.d.toULong())
