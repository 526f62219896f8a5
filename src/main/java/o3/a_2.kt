// Stands for the theme's colours read by code that drives the composer by hand (MaterialTheme.colorScheme), as long bits.
package o3

import androidx.compose.runtime.Composer
import app.theme.scheme

object a_2 {
    /** The background colour of the current scheme. */
    @JvmStatic
    fun b(composer: Composer): Long = composer.scheme.background.value.toLong()
}
