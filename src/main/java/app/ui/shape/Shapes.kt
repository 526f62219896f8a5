package app.ui.shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Shapes that the screens of this package use: Compose's RoundedCornerShape, with corner radii in dp.

object Shapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
    @JvmField val CIRCLE: RoundedCornerShape = CircleShape
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    fun roundedCorner(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
}

object RoundedShapes {
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
