// Names DispatchFunction reads in package app.text: TextSavers stands for ui-text's AnnotatedString and TextRange savers
// (StyledText AnnotatedString, SelectionRange TextRange), StyleSavers.modeSaver for TextMotion.Linearity's saver;
// SeekableState's private members (SeekableTransitionState: currentAnimation, endAllAnimations as finishAnimation,
// seekToFraction as launchAnimation, recalculateTotalDurationNanos as recalculate), Saver.restore, FieldValue.saver (TextFieldValue.Saver) and `packed` (a TextRange, Offset or Size as its packed bits).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.Saver
import app.anim.SeekableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.textstyle.StyleMode

typealias StyledText = AnnotatedString
typealias SelectionRange = TextRange

object TextSavers {
    val textSaver: Saver<AnnotatedString, Any> get() = androidx.compose.ui.text.AnnotatedStringSaver
    val rangeSaver: Saver<TextRange, Any> get() = TextRange.Saver
}

object StyleSavers {
    val modeSaver: Saver<StyleMode, Any> = Saver(save = { it.value }, restore = { StyleMode(it as Int) })
}

@Suppress("UNCHECKED_CAST")
val Saver<*, *>.restore: (Any?) -> Any? get() = { value -> (this as Saver<Any?, Any>).restore(value!!) }

val TextFieldValue.Companion.saver: Saver<TextFieldValue, Any> get() = TextFieldValue.Saver

/** PackedOffset(packed): the Offset with x's float bits in the high 32 bits and y's in the low. */
fun PackedOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

val TextRange.packed: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
val Offset.packed: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
val Size.packed: Long get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

private fun seekableField(name: String) =
    SeekableTransitionState::class.java.getDeclaredField(name).apply { isAccessible = true }

private fun seekableMethod(name: String) =
    SeekableTransitionState::class.java.getDeclaredMethod(name).apply { isAccessible = true }

/** SeekableTransitionState.SeekingAnimationState under the names DispatchFunction reads. */
class SeekingAnimation(private val real: Any) {
    private fun field(name: String) = real.javaClass.getDeclaredField(name).apply { isAccessible = true }

    val progressNanos: Long get() = field("progressNanos").getLong(real)
    var durationNanos: Long
        get() = field("durationNanos").getLong(real)
        set(value) = field("durationNanos").setLong(real, value)
    val spec: VectorizedAnimationSpec<*>? get() = field("animationSpec").get(real) as VectorizedAnimationSpec<*>?
    var remainingNanos: Long
        get() = field("animationSpecDuration").getLong(real)
        set(value) = field("animationSpecDuration").setLong(real, value)
    /** The start vector's values (AnimationVector1D.get is internal to animation-core). */
    val start: FloatArray get() = floatArrayOf((field("start").get(real) as AnimationVector1D).value)
}

val SeekableState.totalDurationNanos: Long get() = seekableField("totalDurationNanos").getLong(this)
val SeekableState.currentAnimation: SeekingAnimation?
    get() = seekableField("currentAnimation").get(this)?.let { SeekingAnimation(it) }
@Suppress("UNCHECKED_CAST")
val SeekableState.recalculate: () -> Unit get() = seekableField("recalculateTotalDurationNanos").get(this) as () -> Unit
fun SeekableState.finishAnimation() { seekableMethod("endAllAnimations").invoke(this) }
fun SeekableState.launchAnimation() { seekableMethod("seekToFraction").invoke(this) }

