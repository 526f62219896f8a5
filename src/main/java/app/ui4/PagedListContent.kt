/*
 * One class serves two composables chosen by tag: tag 2 lays out a legacy text field and draws its
 * selection toolbar, selection handles and cursor handle, while any other tag forwards its values
 * to showAmountConfirm. The private constructor stores both sets of arguments in the same generic
 * fields, and invoke() casts them back to their real types. Each public constructor's argument
 * order must therefore match the casts in the matching branch. The file suppresses visibility
 * checks to reach Compose's internal text-field types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.TextFieldCursorHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import app.screens.showAmountConfirm

// Composable content: tags 0 and 1 show showAmountConfirm, tag 2 lays out a text field with its selection and cursor handles.
class PagedListContent private constructor(
    private val tag: Int,
    private val enabled: Boolean,
    private val pagingItems: Any?,
    private val loadState: Any?,
    private val modifier: Any?,
    private val showEmpty: Boolean,
    private val padding: Any?,
    private val onRetry: Any,
    private val onConfirm: Any?,
    private val changedFlags: Int
) {

    /**
     * After mapping, pagingItems holds the selection manager, loadState the field state, modifier
     * the value, showEmpty readOnly, padding the offset mapping, onRetry onTextLayout, and
     * onConfirm the density.
     */
    internal constructor(
        manager: TextFieldSelectionManager,
        state: LegacyTextFieldState,
        enabled: Boolean,
        readOnly: Boolean,
        onTextLayout: (TextLayoutResult) -> Unit,
        value: TextFieldValue,
        offsetMapping: OffsetMapping,
        density: Density,
        changedFlags: Int
    ) : this(2, enabled, manager, state, value, readOnly, offsetMapping, onTextLayout, density, changedFlags)

    /**
     * The caller passes the tag, and every value other than 2 reaches showAmountConfirm, with the
     * strings and callbacks landing in the fields the else branch reads.
     */
    constructor(
        enabled: Boolean,
        dotMessage: String,
        message: String,
        prefix: String,
        dot: Boolean,
        dotMessageDot: String,
        onDismiss: (String) -> Unit,
        onConfirm: () -> Unit,
        changedFlags: Int,
        tag: Int
    ) : this(tag, enabled, dotMessage, message, prefix, dot, dotMessageDot, onDismiss, onConfirm, changedFlags)

    @Composable
    operator fun invoke() {
        if (tag == 2) {
            val manager = pagingItems as TextFieldSelectionManager
            val state = loadState as LegacyTextFieldState
            val measurePolicy = y0.E_2(
                state,
                onRetry as (TextLayoutResult) -> Unit,
                modifier as TextFieldValue,
                padding as OffsetMapping,
                onConfirm as Density,
                changedFlags
            )
            // Layout has no content and uses the plain Modifier; only the measure policy built
            // above is applied.
            Layout(modifier = Modifier, measurePolicy = measurePolicy)
            // Handles are shown only while the text field is attached and enabled.
            val showHandles = state.handleState != HandleState.None &&
                state.layoutCoordinates != null &&
                state.layoutCoordinates!!.isAttached &&
                enabled
            SelectionToolbarAndHandles(manager, showHandles)
            // The cursor handle needs the Cursor handle state, an editable field (showEmpty
            // carries readOnly here) and enabled; unlike the selection handles, attachment is not
            // checked.
            if (state.handleState == HandleState.Cursor && !showEmpty && enabled) {
                TextFieldCursorHandle(manager)
            }
        } else {
            showAmountConfirm(
                enabled,
                pagingItems as String,
                loadState as String,
                modifier as String,
                showEmpty,
                padding as String,
                onRetry as (String) -> Unit,
                onConfirm as () -> Unit
            )
        }
    }
}
