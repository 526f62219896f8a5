@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_PROPERTY_TYPE")
package J0

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.TextFieldSelectionManager

// J0.n0_2 stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager, J0.n_2 for OffsetProvider.
typealias n0_2 = TextFieldSelectionManager
typealias n_2 = OffsetProvider

/** The drag observer of the start (true) or end handle: TextFieldSelectionManager.handleDragObserver. */
fun i0_2(manager: TextFieldSelectionManager, isStartHandle: Boolean): TextDragObserver =
    manager.handleDragObserver(isStartHandle)

/** The handle's position, read each time it is asked: TextFieldSelectionManager.getHandlePosition. */
fun o0_2(manager: TextFieldSelectionManager, isStartHandle: Boolean): OffsetProvider =
    OffsetProvider { manager.getHandlePosition(isStartHandle) }
