/*
 * Immutable record for one discover entry: icon, texts, gradient, an optional badge, an action
 * string and avatar entries that may be null.
 */
package app.ui4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector

data class DiscoverItem(
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val gradient: Brush,
    val badge: String?,
    val action: String,
    val friendAvatars: List<String?>
)
