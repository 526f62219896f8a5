// o3.c_2 stands for the rounded shape of a size (RoundedCornerShape in dp): b(size) rounds a box of that size into a circle.
package o3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic fun b(size: Float): Shape = RoundedCornerShape(size.dp)
}
