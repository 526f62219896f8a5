/*
 * Getters over Material icons: the back arrow is mirrored in right-to-left layouts, and the like
 * control swaps the outlined heart for the filled one.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.ui.graphics.vector.ImageVector

// The video detail page's icons.
val backArrowIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
val likeIcon: ImageVector get() = Icons.Filled.FavoriteBorder
val likedIcon: ImageVector get() = Icons.Filled.Favorite
