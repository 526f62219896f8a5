/*
 * Holds one tab's key, label and icon as a comparable value.
 */
package app.ui4

import androidx.compose.ui.graphics.vector.ImageVector

data class TabItem(val key: String, val label: String, val icon: ImageVector)
