/*
 * Bundles an icon, a color, a title and a subtitle as one immutable value.
 */
package app.ui4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class StatusInfo(val icon: ImageVector, val color: Color, val title: String, val subtitle: String)
