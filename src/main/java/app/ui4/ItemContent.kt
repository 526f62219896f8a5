/*
 * Draws one of two upload tiles chosen by kind. Each tile's click handler is a LauncherAction
 * built from the view model, with code 1 for the list tile and 4 for the grid tile. Neither tile
 * keeps state. Each handler is remembered keyed on cb, so it is rebuilt only when a different view
 * model is passed.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileUpload
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui2.AppViewModel
import app.ui3.LauncherAction

/**
 * Upload tile. [kind] 0 draws the 64dp list tile with an icon and a label,
 * any other value draws the grid tile with an icon only.
 */
class ItemContent(val cb: AppViewModel, val kind: Int) {

    @Composable
    fun Content() {
        // Only 0 selects the list tile; every other value, including negative ones, falls through
        // to the grid tile.
        when (kind) {
            0 -> {
                // The border is drawn before the clip with the same 10dp corner radius, so the
                // outline and the clipped background line up. The fixed 64dp size keeps the
                // footprint the same whatever the label.
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .border(1.dp, AppColors.uploadBorder, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .background(Color(0xFFFAFAFA))
                        .clickable(onClick = remember(cb) { LauncherAction(cb, 1) }),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(Icons.Filled.FileUpload, null, Modifier.size(20.dp), tint = AppColors.uploadContent)
                        Text("\u4e0a\u4f20", color = AppColors.uploadContent, fontSize = 10.sp)
                    }
                }
            }
            else -> {
                // Unlike the list tile, this one has no fixed dp size and no background fill; its
                // size modifier comes from o0.b_2.j applied with 1.0f.
                Box(
                    modifier = o0.b_2.j(Modifier, 1.0f)
                        .border(1.5.dp, AppColors.tileBorder, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .clickable(onClick = remember(cb) { LauncherAction(cb, 4) }),
                    contentAlignment = Alignment.Center,
                ) {
                    // The grid tile shows only a 24dp icon with no text, tinted separately from
                    // the list tile's content.
                    Icon(Z3.W3_2.f(), null, Modifier.size(24.dp), tint = AppColors.tileIcon)
                }
            }
        }
    }
}
