/*
 * Runs a composable block under a given content colour and a text style merged over the inherited
 * one, both provided as composition locals.
 */
package P0

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.navigation2.drawWith

/** material3's ProvideContentColorTextStyle through its public locals, for P0.k.c. */
object ContentStyles {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provideContentColorTextStyle(color: Long, style: TextStyle, content: Function2<*, *, *>, composer: Composer) =
        drawWith(composer) {
            // Merging keeps the inherited attributes that style leaves unspecified, so only the
            // ones it sets override.
            val merged = LocalTextStyle.current.merge(style)
            // The colour arrives as a Color's raw 64 bits and is rebuilt from them unchanged.
            CompositionLocalProvider(LocalContentColor provides Color(color.toULong()), LocalTextStyle provides merged) {
                (content as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
}
