/*
 * A stateless slot that draws a 16dp check icon, shared through one instance.
 */
package app.ui4

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/** ThemeLambdaCache's chip slot: a selected chip's leading check mark. */
class ThemeSingleSlot private constructor() : (Composer, Int) -> Unit {
    /**
     * The changed flags are not passed on; only the composer reaches drawWith.
     */
    override fun invoke(composer: Composer, changed: Int) =
        drawWith(composer) { Icon(Icons.Filled.Check, contentDescription = null, modifier = Modifier.size(16.dp)) }

    companion object {
        /**
         * The constructor is private, so this field is the only instance, and Java callers read it
         * as a static field.
         */
        @JvmField val INSTANCE = ThemeSingleSlot()
    }
}
