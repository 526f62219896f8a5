// The icons app/ui/compose ContentLambda draws from app.resources: material-icons' Close, LocationOn and AddReaction.
package app.resources

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.outlined.AddReaction
import androidx.compose.ui.graphics.vector.ImageVector

object CloseIcons {
    @JvmStatic fun close(): ImageVector = Icons.Filled.Close
}

/**
 * Has the same one-accessor shape as CloseIcons and returns the filled location pin.
 */
object LocationIcons {
    @JvmStatic fun location(): ImageVector = Icons.Filled.LocationOn
}

/**
 * Comes from the outlined set, unlike the filled close and location icons.
 */
object ReactionIcons {
    @JvmStatic fun addReaction(): ImageVector = Icons.Outlined.AddReaction
}
