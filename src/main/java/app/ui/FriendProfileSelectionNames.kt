@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import java.util.WeakHashMap

// The members FriendProfileKt's selection gestures read, under the short names they spell them with; each hands on
// to the real property or method of foundation 1.7.6 (SelectionHandleNames.kt holds the ones CallScreens reads too).
internal fun TextFieldSelectionManager.k(): Boolean = enabled
internal val TextFieldSelectionManager.l: FocusRequester? get() = focusRequester
internal fun TextFieldSelectionManager.h(showFloatingToolbar: Boolean) = enterSelectionMode(showFloatingToolbar)
internal val TextFieldValue.a: AnnotatedString get() = annotatedString
internal val ClicksCounter.B: Int get() = clicks

/** The drag's start (the manager's private dragBeginPosition). */
internal var TextFieldSelectionManager.o: Offset
    get() = Offset(managerField("dragBeginPosition").getLong(this))
    set(value) = managerField("dragBeginPosition").setLong(this, value.packedValue)

/** The last raw offset a drag reached (the manager's private previousRawDragOffset). */
internal var TextFieldSelectionManager.t: Int
    get() = managerField("previousRawDragOffset").getInt(this)
    set(value) = managerField("previousRawDragOffset").setInt(this, value)

private fun managerField(name: String) = TextFieldSelectionManager::class.java.getDeclaredField(name).apply { isAccessible = true }

// The touch observer (y0.j0_2) as the gestures call it: c starts at a position with an adjustment, e drags to a
// position, a stops. 1.7.6's TextDragObserver starts at a point and drags by distances, so the last position is kept.
private val lastPositions = WeakHashMap<TextDragObserver, Offset>()

internal fun TextDragObserver.c(position: Offset, adjustment: SelectionAdjustment) {
    lastPositions[this] = position
    onStart(position)
}

internal fun TextDragObserver.e(position: Offset) {
    val last = lastPositions[this] ?: position
    lastPositions[this] = position
    onDrag(position - last)
}

internal fun TextDragObserver.a() {
    lastPositions.remove(this)
    onStop()
}
