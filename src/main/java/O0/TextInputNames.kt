@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

// More material3 names the merged lambdas spell obfuscated: O0.v6 ColorProducer (`a()` its colour as long bits),
// O0.z6 the owner a lambda is built for (it ignores it), O0.C5_2 a drag scope (kind 0 a DraggableState's, else an
// AnchoredDraggableState's), O0.D5_2 DraggableState (`a` dispatchRawDelta), O0.R2_2 the holder of a drawn path's
// colour state (`T`), O0.S4_2 SelectableDates, O0.Y1_2(...) the DatePickerState its saver restores, O0.Y3_2 the
// bottom sheet's predictive-back scales, `e.j.e()` a SheetState's offset.
package O0

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import java.util.Locale
import kotlin.math.min

typealias v6 = ColorProducer
typealias z6 = Any
typealias S4_2 = SelectableDates
typealias D5_2 = androidx.compose.foundation.gestures.DraggableState

/** The colour as its long bits. */
fun ColorProducer.a(): Long = invoke().value.toLong()

/** DraggableState.dispatchRawDelta: the drag's delta in pixels. */
fun androidx.compose.foundation.gestures.DraggableState.a(delta: Float) = dispatchRawDelta(delta)

/** A drag scope: [a] says whose (0 a DraggableState, else an AnchoredDraggableState), [b] holds it. */
class C5_2(@JvmField val a: Int, @JvmField val b: Any?)

/** Holds the colour state that a drawn path takes. */
class R2_2(@JvmField var T: State<*>? = null)

/** rememberDatePickerState's saver: the state restored from its saved values (display mode 0 Picker, 1 Input). */
@OptIn(ExperimentalMaterial3Api::class)
fun Y1_2(selectedDateMillis: Long?, displayedMonthMillis: Long?, yearRange: IntRange, displayMode: Int,
         selectableDates: SelectableDates, locale: Locale): DatePickerState =
    DatePickerState(locale, selectedDateMillis, displayedMonthMillis, yearRange,
        if (displayMode == 1) DisplayMode.Input else DisplayMode.Picker, selectableDates)

/** The bottom sheet's predictive-back scales (at most 48dp narrower and 24dp shorter as the back gesture runs). */
object Y3_2 {
    @JvmStatic
    fun d(scope: GraphicsLayerScope, progress: Float): Float {
        val width = scope.size.width
        return if (width.isNaN() || width == 0f) 1f
        else 1f - (min(with(scope) { 48.dp.toPx() }, width) * progress) / width
    }

    @JvmStatic
    fun e(scope: GraphicsLayerScope, progress: Float): Float {
        val height = scope.size.height
        return if (height.isNaN() || height == 0f) 1f
        else 1f - (min(with(scope) { 24.dp.toPx() }, height) * progress) / height
    }
}

/** A SheetState's offset (NaN before the sheet is laid out). */
@OptIn(ExperimentalMaterial3Api::class)
class SheetOffset(private val state: SheetState) {
    val j: SheetOffset get() = this
    fun e(): Float = try { state.requireOffset() } catch (e: IllegalStateException) { Float.NaN }
}

@OptIn(ExperimentalMaterial3Api::class)
val SheetState.e: SheetOffset get() = SheetOffset(this)
