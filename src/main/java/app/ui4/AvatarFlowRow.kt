/*
 * Draws, inside a flow row, one square thumbnail for each selected image URI and then an add tile
 * while fewer than nine are selected. The URI list in uriState is read to draw the tiles. The
 * close badge on each tile writes a shorter list back to the same state, so the row is redrawn
 * without that image. The add tile passes both launchers to launchImagePicker.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package app.ui4

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.theme.placeholderColor
import app.theme.placeholderContentColor
import coil.compose.AsyncImage

/**
 * The spacing value is used as each tile's side length in dp, for both the thumbnails and the add
 * tile, not as a gap between them.
 */
@Composable
private fun FlowRowScope.AvatarFlowRow(
    spacing: Float,
    primaryAction: ActivityResultLauncher<String>,
    secondaryAction: ActivityResultLauncher<String>,
    uriState: MutableState<List<Uri>>
) {
    // Each tile's remove click reads uriState again rather than this snapshot, so it subtracts
    // from the newest list even if another removal happened first.
    val uris = uriState.value
    // A URI that appears twice gets two tiles, but clicking either one removes only the first
    // matching entry, because List minus drops a single occurrence.
    uris.forEach { uri ->
        Box(
            modifier = Modifier
                .size(spacing.dp)
                .clip(RoundedCornerShape(6.dp))
        ) {
            // Crop scales the image to fill the square and cuts off the overflow; the clip on the
            // parent box rounds the corners of the result.
            AsyncImage(
                model = uri,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // Remove button in the top-right corner of each image
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(4.dp)
                    .size(20.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.5f))
                    .clickable { uriState.value = uriState.value - uri },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }
    // The add tile is the ninth slot at most. With 8 images it is shown after them; once a ninth
    // is added it disappears until one is removed.
    if (uriState.value.size < 9) {
        // The add tile uses the theme's placeholder colours so it reads as an empty slot next to
        // the images.
        Box(
            modifier = Modifier
                .size(spacing.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(placeholderColor())
                .clickable { launchImagePicker(primaryAction, secondaryAction) },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = placeholderContentColor()
            )
        }
    }
}
