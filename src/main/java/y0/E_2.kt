/*
 * Measures a core text field's text. Each pass lays the text out through TextFieldDelegate within
 * the constraints, passing the previous layout result held in the state. Only when the result
 * changes does it store a new proxy, call onTextLayout and, if both an input session and layout
 * coordinates exist, report the focused rectangle to that session. Each pass also records a
 * minimum single-line height and reports first and last baselines to the parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y0

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil
import kotlin.math.roundToInt

// y0.E_2 stands for foundation's CoreTextField inner measure policy (androidx.compose.foundation.text.CoreTextField's
// Layout): lays the text out through TextFieldDelegate, keeps the result in the state and reports it.
internal class E_2(
    private val state: LegacyTextFieldState,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val value: TextFieldValue,
    private val offsetMapping: OffsetMapping,
    private val density: Density,
    private val maxLines: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Read without observation, so that writing layoutResult below does not make this measure
        // depend on itself and run again.
        val prevProxy = Snapshot.withoutReadObservation { state.layoutResult }
        val prevResult = prevProxy?.value
        // The previous result is passed so the delegate can hand it back unchanged, which lets the
        // comparison below skip the update.
        val (width, height, result) = TextFieldDelegate.layout(state.textDelegate, constraints, layoutDirection, prevResult)
        if (prevResult != result) {
            // The decoration box coordinates of the old proxy are kept, since only the text layout
            // changed.
            state.layoutResult = TextLayoutResultProxy(result, null, prevProxy?.decorationBoxCoordinates)
            onTextLayout(result)
            // The session and coordinates are read without observation, so their changes do not
            // trigger another measure.
            Snapshot.withoutReadObservation {
                val session = state.inputSession
                val coordinates = state.layoutCoordinates
                if (session != null && coordinates != null) {
                    TextFieldDelegate.notifyFocusedRect(value, state.textDelegate, result, coordinates, session, state.hasFocus, offsetMapping)
                }
            }
        }
        state.minHeightForSingleLineField = with(density) {
            if (maxLines == 1) ceil(result.getLineBottom(0)).toInt().toDp() else 0.toDp()
        }
        // Baselines are rounded to whole pixels; the placement block is empty because this policy
        // places no children.
        return layout(width, height, mapOf(FirstBaseline to result.firstBaseline.roundToInt(), LastBaseline to result.lastBaseline.roundToInt())) {}
    }
}
