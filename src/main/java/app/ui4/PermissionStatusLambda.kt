/*
 * Draws a 112 by 152 dp rounded dark tile for an animated-visibility slot and picks its content
 * from two shared state flags checked in order. The loading flag wins and shows a grey camera-off
 * icon. Otherwise, when needsPermission is set, an Android view is embedded, built by ViewFactory
 * and updated by ViewUpdater, which is handed the camera and context state holders. If neither
 * flag holds, a faint short text prompt is shown. A transparent bordered Surface is drawn last, so
 * its frame sits over whichever content was chosen.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.icons.VideocamOffIcons

class PermissionStatusLambda(
    private val isLoading: MutableState<Boolean>,
    private val needsPermission: MutableState<Boolean>,
    private val cameraState: MutableState<Any?>,
    private val context: MutableState<Any?>
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            Modifier
                .width(112.dp)
                .height(152.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(Color(0xFF1E293B)),
            contentAlignment = Alignment.Center
        ) {
            // Order matters here: when both flags are true, the icon is shown and the embedded
            // view is not.
            when {
                isLoading.value -> {
                    Icon(
                        imageVector = VideocamOffIcons.getVideocamOffIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = Color(0xFF6B7280)
                    )
                }
                needsPermission.value -> {
                    // Factory and updater are remembered, so the same instances survive
                    // recomposition instead of being rebuilt on every pass.
                    AndroidView(
                        factory = remember { ViewFactory(6) },
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(18.dp)),
                        update = remember { ViewUpdater(cameraState, context, 11) }
                    )
                }
                else -> {
                    Text(
                        text = "需授权相机",
                        color = Color.White.copy(alpha = 0.6f),
                        fontSize = 11.sp
                    )
                }
            }
            // thin frame drawn over the preview
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(18.dp),
                color = Color.Transparent,
                border = BorderStroke(1.dp, Color.White.copy(alpha = 0.18f))
            ) {
            }
        }
    }
}
