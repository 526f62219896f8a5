// g0.F_2 stands for animation-core's InfiniteRepeatableSpec as compiled code builds it: the animation, the repeat mode
// and the start offset (StartOffset's packed value: negative a delay, positive a fast-forward, in milliseconds).
package g0

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.infiniteRepeatable

class F_2(private val animation: DurationBasedAnimationSpec<*>, private val repeatMode: RepeatMode, private val offset: Long) {
    @Suppress("UNCHECKED_CAST")
    fun spec(): InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation as DurationBasedAnimationSpec<Float>, repeatMode,
        if (offset < 0) StartOffset((-offset).toInt()) else StartOffset(offset.toInt(), StartOffsetType.FastForward)
    )
}
