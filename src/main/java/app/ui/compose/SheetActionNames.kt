@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope

/** app.ui.compose.SheetAnchor stands for material3's SheetValue (a bottom sheet's anchors). */
@OptIn(ExperimentalMaterial3Api::class)
typealias SheetAnchor = SheetValue

/** app.ui.compose.DateSource stands for material3's DatePickerState (selectedDateMillis). */
@OptIn(ExperimentalMaterial3Api::class)
typealias DateSource = androidx.compose.material3.DatePickerState

/** app.ui.compose.NavigationHost: the snackbar host the image-save action reports on (SaveImageAction's). */
typealias NavigationHost = androidx.compose.material3.SnackbarHostState

/** The sheet's drag state, whose confirmValueChange says whether the sheet may move to an anchor. */
@OptIn(ExperimentalMaterial3Api::class)
val SheetState.dragState: SheetDragState get() = SheetDragState(this)

@OptIn(ExperimentalMaterial3Api::class)
class SheetDragState(private val sheetState: SheetState) {
    fun confirmValueChange(value: SheetAnchor): Boolean = (sheetState.anchoredDraggableState.confirmValueChange as (SheetValue) -> Boolean).invoke(value)
}

/** Expands the sheet; Java callers pass a trailing continuation, unused. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetExpandTask(
    private val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheetState.expand()
}
