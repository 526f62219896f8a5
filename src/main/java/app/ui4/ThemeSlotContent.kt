/*
 * Wraps small fixed composables as three-argument slot functions. Each prebuilt instance in the
 * companion holds its own content. Invoking any of them ignores the scope and changed flags and
 * draws that content through drawWith with the composer.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * ThemeLambdaCache's small contents: gaps and a divider between the vehicle form's parts, a badge's red dot and a
 * small progress indicator.
 */
class ThemeSlotContent private constructor(private val content: @Composable () -> Unit) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer, content)

    /**
     * The private constructor limits instances to these seven fields. Each is created once when
     * the class loads, so the same objects are reused on every call.
     */
    companion object {
        @JvmField val lambda3Content = ThemeSlotContent { Spacer(Modifier.height(8.dp)) }
        @JvmField val lambda4Content = ThemeSlotContent { HorizontalDivider() }
        // An 8dp circle filled with a fixed red.
        @JvmField val lambda26Content = ThemeSlotContent { Box(Modifier.size(8.dp).background(Color(0xFFEF4444), CircleShape)) }
        // A 20dp indeterminate spinner with a 2dp stroke.
        @JvmField val lambda27Content = ThemeSlotContent { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
        // The spacers differ only in height: 8, 4, 12 and 16dp.
        @JvmField val lambda28Content = ThemeSlotContent { Spacer(Modifier.height(4.dp)) }
        @JvmField val lambda29Content = ThemeSlotContent { Spacer(Modifier.height(12.dp)) }
        @JvmField val lambda32Content = ThemeSlotContent { Spacer(Modifier.height(16.dp)) }
    }
}
