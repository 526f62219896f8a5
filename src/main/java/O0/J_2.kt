// O0.J_2 stands for material3's BottomSheetDefaults (a is the object): a(...) its DragHandle, with the composer in hand.
package O0

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.navigation2.drawWith

/**
 * Has one instance, a in the companion, because the constructor is private; callers reach
 * DragHandle through it.
 */
class J_2 private constructor() {
    /** The sheet's drag handle; a null or zero argument (as the callers pass them) takes the default. */
    @OptIn(ExperimentalMaterial3Api::class)
    fun a(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: Composer, changed: Int) = drawWith(composer) {
        // A null modifier becomes the empty Modifier.
        val m = modifier ?: Modifier
        // Each zero width, height or color is left out of the call, so DragHandle keeps its
        // default for it; the branches cover every mix of the three. Once any of them is set, a
        // null shape becomes RoundedCornerShape(50) rather than DragHandle's own shape. Example:
        // width 32, height 0 and color 0 match the height-and-color-zero branch and draw a 32 dp
        // wide handle at the default height.
        when {
            width == 0f && height == 0f && shape == null && color == 0L -> BottomSheetDefaults.DragHandle(m)
            width == 0f && height == 0f && color == 0L -> BottomSheetDefaults.DragHandle(m, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50))
            // color is read as packed Color bits, so 0L can never ask for a colour; in every
            // branch it means the default.
            width == 0f && height == 0f -> BottomSheetDefaults.DragHandle(m, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50), color = Color(color.toULong()))
            width == 0f && color == 0L -> BottomSheetDefaults.DragHandle(m, height = height.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50))
            height == 0f && color == 0L -> BottomSheetDefaults.DragHandle(m, width = width.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50))
            width == 0f -> BottomSheetDefaults.DragHandle(m, height = height.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50), color = Color(color.toULong()))
            height == 0f -> BottomSheetDefaults.DragHandle(m, width = width.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50), color = Color(color.toULong()))
            color == 0L -> BottomSheetDefaults.DragHandle(m, width = width.dp, height = height.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50))
            else -> BottomSheetDefaults.DragHandle(m, width = width.dp, height = height.dp, shape = shape ?: androidx.compose.foundation.shape.RoundedCornerShape(50),
                color = Color(color.toULong()))
        }
    }

    companion object {
        @JvmField val a = J_2()
    }
}
