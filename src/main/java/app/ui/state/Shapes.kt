package app.ui.state

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

// Shapes that the screens of this package use: Compose's RoundedCornerShape, with corner radii in dp.

object Shapes {
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
