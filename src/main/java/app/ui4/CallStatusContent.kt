/*
 * Renders a call status string as 17sp white text whose opacity depends on the string itself.
 */
package app.ui4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object CallStatusContent {
    @Composable
    fun AnimatedContentScope.invoke(text: String) {
        Text(
            text = text,
            color = Color.White.copy(alpha = if (text == "通话已结束" || g5.m_2.p(text, "拒绝", false)) 0.55f else 0.65f),
            fontSize = 17.sp
        )
    }
}
