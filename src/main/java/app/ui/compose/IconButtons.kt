/*
 * Draws a material3 IconButton wrapping an Icon, for callers that hold a Composer and mask bits
 * instead of a composable context.
 */
package app.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconButtons {
    /** An IconButton holding [icon]; bit 3 of [mask] leaves the modifier at its default. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Unit,
        icon: ImageVector,
        description: String?,
        modifier: Modifier?,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // Mask bit 8 or a null modifier falls back to the plain Modifier. For example, mask 9
        // ignores the modifier it was given.
        val m = if (mask and 8 != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = {
            IconButton(onClick, m, enabled) { Icon(icon, description) }
        }
        // The composable lambda is called as a (Composer, Int) function with changed 0, so it
        // composes into the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
