package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Movie
import androidx.compose.ui.graphics.vector.ImageVector

/** Shown where a video has no cover yet. */
val videoPlaceholderIcon: ImageVector get() = Icons.Filled.Movie
