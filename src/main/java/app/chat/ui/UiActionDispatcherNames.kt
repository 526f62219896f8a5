@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.chat.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding

// Names UiActionDispatcher calls that stand for library members (Kotlin extensions that hand on to the real API).

/** LazyListScope.items(count, key, contentType, itemContent). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)

/** The ruler's value where the placement happens, [default] where no layout provides it (Ruler.current in PlacementScope). */
internal fun androidx.compose.ui.layout.Placeable.PlacementScope.d(ruler: androidx.compose.ui.layout.Ruler, default: Float): Float =
    ruler.current(default)

/** PaddingValues' start (d) and end (b) padding in the layout direction, as Dp floats. */
internal fun androidx.compose.foundation.layout.PaddingValues.d(direction: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateStartPadding(direction).value

internal fun androidx.compose.foundation.layout.PaddingValues.b(direction: androidx.compose.ui.unit.LayoutDirection): Float =
    calculateEndPadding(direction).value

/** The draw scope whose canvas a content draw scope draws on (its size is the scope's size). */

/** Alignment.Horizontal.align(size, space, layoutDirection). */
internal fun androidx.compose.ui.Alignment.Horizontal.a(size: Int, space: Int, direction: androidx.compose.ui.unit.LayoutDirection): Int =
    align(size, space, direction)

/** MeasureScope.isLookingAhead. */
internal fun androidx.compose.ui.layout.MeasureScope.V(): Boolean = isLookingAhead

// TextFieldSelectionManager's members as the text field menu names them: k() enabled, n() value, d its
// LegacyTextFieldState (whose d() is the layout result), j() editable, f the visual transformation, h the clipboard,
// x whether the clipboard holds text to paste; a TextFieldValue's a is its text and b its selection, an
// AnnotatedString's B its string.
internal fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.k(): Boolean = enabled



internal fun androidx.compose.foundation.text.LegacyTextFieldState.d() = layoutResult

internal fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.j(): Boolean = editable

internal val androidx.compose.foundation.text.selection.TextFieldSelectionManager.f get() = visualTransformation

internal val androidx.compose.foundation.text.selection.TextFieldSelectionManager.h get() = clipboardManager

internal val androidx.compose.foundation.text.selection.TextFieldSelectionManager.x: androidx.compose.runtime.State<Any?>
    get() = object : androidx.compose.runtime.State<Any?> {
        override val value: Any? get() = clipboardManager?.hasText() == true
    }

internal val androidx.compose.ui.text.input.TextFieldValue.a get() = annotatedString


