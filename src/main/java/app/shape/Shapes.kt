package app.shape

import androidx.compose.foundation.shape.CircleShape as Circle
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Shapes that the screens of this package use: Compose's RoundedCornerShape, with corner radii in dp.

object Shapes {
    @JvmField val CIRCLE: RoundedCornerShape = Circle
    @JvmStatic fun circleShape(): RoundedCornerShape = Circle
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object RoundedShapes {
    @JvmField val CircleShape: RoundedCornerShape = Circle
    @JvmStatic fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
