@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// Kotlin names for the foundation-layout types that the code spells obfuscated (Java files name the real types),
// and the obfuscated members it calls on them.
typealias A_2 = MeasurePolicy
typealias D0_2 = MeasurePolicy
typealias y0_2 = PaddingValues
typealias w0_2 = PaddingValues

/** ColumnScope.align(alignment). */
fun ColumnScope.a(m: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { m.align(alignment) }

/** RowScope.align(alignment). */
fun RowScope.a(m: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { m.align(alignment) }

/** BoxScope.align(alignment). */
fun BoxScope.a(m: Modifier, alignment: Alignment): Modifier = with(this) { m.align(alignment) }

/** PaddingValues.calculateBottomPadding(), in dp. */
fun PaddingValues.a(): Float = calculateBottomPadding().value

/** PaddingValues(start, top, end, bottom), in dp. */
fun y0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.weight(weight, fill): the LayoutWeightElement of RowScope/ColumnScope.weight. */
fun l0_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** BoxScope's Modifier.align, called with the modifier as the first argument. */
fun BoxScope.align(m: Modifier, alignment: Alignment): Modifier = with(this) { m.align(alignment) }

/** ColumnScope's Modifier.align, called with the modifier as the first argument. */
fun ColumnScope.align(m: Modifier, alignment: Alignment.Horizontal): Modifier = with(this) { m.align(alignment) }

/** RowScope's Modifier.align, called with the modifier as the first argument. */
fun RowScope.align(m: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { m.align(alignment) }

/** RowScope's Modifier.weight, called with the modifier as the first argument. */
fun RowScope.weight(m: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { m.weight(weight, fill) }

/** ColumnScope's Modifier.weight, called with the modifier as the first argument. */
fun ColumnScope.weight(m: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { m.weight(weight, fill) }

typealias x_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope
typealias y_2 = androidx.compose.foundation.layout.BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxWidth, in dp. */
fun androidx.compose.foundation.layout.BoxWithConstraintsScope.a(): Float = maxWidth.value

// o0.h0_2 stands for androidx.compose.foundation.layout.IntrinsicSize.
typealias h0_2 = androidx.compose.foundation.layout.IntrinsicSize
