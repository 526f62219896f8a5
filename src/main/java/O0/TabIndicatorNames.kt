// O0.l6 stands for material3's TabPosition (`a` its left, `b` its width, as dp floats); O0.b2_2 for the tab
// indicator's offset lambda (the animated left edge as an IntOffset).
package O0

import androidx.compose.material3.TabPosition
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

typealias l6 = TabPosition

val TabPosition.a: Float get() = left.value
val TabPosition.b: Float get() = width.value

class b2_2(private val left: State<Dp>, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = with(density) { IntOffset(left.value.roundToPx(), 0) }
}
