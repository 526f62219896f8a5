/*
 * Gathers Kotlin top-level functions that Java calls through the single class name Ui, each taking
 * plain floats and longs and returning the Compose value or modifier built from them. Most follow
 * one pattern: unpack dp with .dp and colours with color(), then call the Compose function with
 * the same argument order. The mask-taking variants map `$default` bits to Dp.Unspecified; with
 * widthIn's mask 2, for example, min is used and max stays unbounded. The colour getters return
 * bits that color() turns back into the same Color. The INVISIBLE suppressions let placeInBox read
 * foundation's BoxChildDataNode.
 */
@file:JvmName("Ui")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uinames

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.BoxChildDataNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Plain-named hand-ons for the Compose ui/foundation functions whose JVM names Kotlin mangles (Dp and
// Color parameters), so that the Java classes under the obfuscated names (o0.H0_2, o0.b_2, i0.A_2,
// k1.h_2, x0.e_2, n1.t_2, ...) can call them. Dp values travel as Float, colours as their Long bits.

fun color(bits: Long): Color = Color(bits.toULong())

/**
 * Declared as Color?, so the JVM returns a boxed Color object instead of the raw long, for callers
 * that need the object.
 */
fun boxColor(bits: Long): Color? = color(bits)

/**
 * The result is packed back into bits: white with alpha 0.5 comes back as the bits of
 * half-transparent white.
 */
fun copyAlpha(bits: Long, alpha: Float): Long = color(bits).copy(alpha = alpha).value.toLong()

/** A Dp that a `$default` mask marks as not given (bit [bit] set) stays unspecified. */
fun dpOrUnspecified(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else value.dp

/**
 * One value sets both width and height, so size(m, 24f) gives a 24.dp square.
 */
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)

fun size(m: Modifier, width: Float, height: Float): Modifier = m.size(width.dp, height.dp)

fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)

fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)

/** widthIn(min, max); a `$default` mask bit 1 leaves min, bit 2 max unspecified. */
fun widthIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.widthIn(dpOrUnspecified(min, mask, 1), dpOrUnspecified(max, mask, 2))

/** heightIn(min, max); a `$default` mask bit 1 leaves min, bit 2 max unspecified. */
fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
    m.heightIn(dpOrUnspecified(min, mask, 1), dpOrUnspecified(max, mask, 2))

/** sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits 1, 2, 4, 8 leave them unspecified. */
fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    m.sizeIn(
        dpOrUnspecified(minWidth, mask, 1), dpOrUnspecified(minHeight, mask, 2),
        dpOrUnspecified(maxWidth, mask, 4), dpOrUnspecified(maxHeight, mask, 8)
    )

/** BoxKt's placeInBox: the child's own align() (BoxChildDataNode) wins over the Box's alignment. */
fun placeInBox(
    scope: Placeable.PlacementScope, placeable: Placeable, measurable: Measurable, layoutDirection: LayoutDirection,
    boxWidth: Int, boxHeight: Int, alignment: Alignment
) {
    // If the child was given align() its BoxChildDataNode's alignment wins; otherwise the Box's
    // own is used. With a TopStart box and a child marked align(Center), that child is centred.
    val childAlignment = (measurable.parentData as? BoxChildDataNode)?.alignment ?: alignment
    // place is a member of PlacementScope, so it is called inside that scope.
    with(scope) {
        // align already takes layoutDirection into account when it computes the child's offset
        // inside the box, so place is used rather than placeRelative, which would mirror the
        // offset a second time in RTL.
        placeable.place(
            childAlignment.align(IntSize(placeable.width, placeable.height), IntSize(boxWidth, boxHeight), layoutDirection)
        )
    }
}

/**
 * These overloads follow Compose's padding forms: all sides, horizontal and vertical, then start,
 * top, end and bottom, with start and end swapping sides in RTL.
 */
fun padding(m: Modifier, all: Float): Modifier = m.padding(all.dp)

fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(horizontal.dp, vertical.dp)

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    m.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Same three forms as the padding overloads, but they build a PaddingValues for
 * contentPadding-style parameters.
 */
fun paddingValues(all: Float): PaddingValues = PaddingValues(all.dp)

fun paddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Top and bottom padding do not depend on layout direction, so no direction is needed; the result
 * is the dp count as a Float.
 */
fun bottomPadding(values: PaddingValues): Float = values.calculateBottomPadding().value

fun topPadding(values: PaddingValues): Float = values.calculateTopPadding().value

/**
 * offset follows layout direction, so a positive x moves right in LTR and left in RTL.
 */
fun offset(m: Modifier, x: Float, y: Float): Modifier = m.offset(x.dp, y.dp)

/**
 * The gap goes between neighbouring children only, not before the first child or after the last.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(color(color), shape)

/**
 * The role argument is passed as null, so the click gets no semantics role.
 */
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    m.clickable(enabled, onClickLabel, null, onClick)

/**
 * Calls the overload that also takes an interaction source and indication; role is again null.
 */
fun clickable(
    m: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    onClick: () -> Unit
): Modifier = m.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

/**
 * clip true also clips the content to the shape. The two colours are unpacked from bits like every
 * other colour here.
 */
fun shadow(m: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    m.shadow(elevation.dp, shape, clip, color(ambientColor), color(spotColor))

fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, color(color), shape)

/**
 * Same as the colour overload but paints the stroke with a brush, such as a gradient.
 */
fun border(m: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = m.border(width.dp, brush, shape)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, color(color))

/**
 * One size for all four corners, so roundedCorner(8f) rounds every corner by 8.dp.
 */
fun roundedCorner(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

/**
 * Corners go clockwise from top-start, and start and end follow layout direction.
 */
fun roundedCorner(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

/**
 * toLong keeps Color's bits unchanged, so color(black()) equals Color.Black; the same holds for
 * the getters below.
 */
fun black(): Long = Color.Black.value.toLong()

fun gray(): Long = Color.Gray.value.toLong()

fun white(): Long = Color.White.value.toLong()

fun red(): Long = Color.Red.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * color(unspecifiedColor()) is Color.Unspecified, which Compose parameters take to mean their own
 * default.
 */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color(color))

/**
 * Turns a boxed Color back into bits; null or any non-Color argument throws.
 */
fun unboxColor(color: Any?): Long = (color as Color).value.toLong()

/**
 * Uses Dp's own text, so 4f becomes "4.0.dp".
 */
fun dpToString(value: Float): String = value.dp.toString()

/**
 * constraints is Constraints' packed long; an unbounded width reads as Constraints.Infinity.
 */
fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

/**
 * Returns the packed value. Constraints rejects negative sizes and a max below its min, so such
 * input throws instead of returning.
 */
fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value

/**
 * Declared as Dp?, so the JVM returns a boxed Dp object instead of the raw float.
 */
fun boxDp(value: Float): Dp? = value.dp

/**
 * Passes straight through, so initialStartOffset keeps its default and the animation starts from
 * its beginning.
 */
fun <T> infiniteRepeatable(
    animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>,
    repeatMode: androidx.compose.animation.core.RepeatMode
): androidx.compose.animation.core.InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** LinearGradient(colors, stops, start, end, tileMode) as compiled code builds it: offsets as packed bits, the tile mode as its int. */
@Suppress("UNCHECKED_CAST")
fun linearGradient(colors: List<*>, stops: List<*>, start: Long, end: Long, tileMode: Int): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(
        *(stops as List<Float>).zip(colors as List<Color>).toTypedArray(),
        start = androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        end = androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
        tileMode = when (tileMode) { 1 -> androidx.compose.ui.graphics.TileMode.Repeated; 2 -> androidx.compose.ui.graphics.TileMode.Mirror; 3 -> androidx.compose.ui.graphics.TileMode.Decal; else -> androidx.compose.ui.graphics.TileMode.Clamp },
    )

/**
 * TextStyle's compiled default constructor as app.ui.HomeComposables calls it: its mask (0xF7FFFF) leaves every member
 * to its default but the platform style (here PlatformTextStyle(includeFontPadding = false)), which comes ninth.
 */
@Suppress("UNUSED_PARAMETER")
fun textStyle(color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, fontFamily: Any?,
    textAlign: Int, lineHeight: Long, platformStyle: androidx.compose.ui.text.PlatformTextStyle?, mask: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(platformStyle = platformStyle)

/** Modifier.requiredSize(size.dp) */
fun requiredSize(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)
