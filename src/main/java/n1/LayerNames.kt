@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LayerNames")
package n1

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode

// What n1.C_2's L and P hand on to (Kotlin names the value classes Java can't).

/** Color.toArgb of a colour's value bits. */
fun layerArgb(bits: Long): Int = Color(bits.toULong()).toArgb()

/** BlendMode.toPorterDuffMode of a blend mode's int value. */
fun layerPorterDuffMode(mode: Int): PorterDuff.Mode = BlendMode(mode).toPorterDuffMode()
