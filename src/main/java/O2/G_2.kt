package O2

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Stands for the merged lambdas of androidx.compose.animation's slideInHorizontally (kind 5) and
 * slideOutHorizontally (kind 7): the slide offset from the full width, as IntOffset(offsetX(width), 0).
 */
class G_2(private val kind: Int, private val offsetX: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(offsetX(size.width), 0)
}
