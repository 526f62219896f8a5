@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.chat.ui.uiaction

// Names UiActionDispatcher reads with other types than DispatchAction's names of the same spelling in app.chat.ui;
// UiActionDispatcher imports these, and an explicit import wins over the package's own.

/** The draw scope whose canvas a content draw scope draws on (its size is the scope's size). */
internal val androidx.compose.ui.graphics.drawscope.ContentDrawScope.A: androidx.compose.ui.graphics.drawscope.DrawScope get() = this

internal val androidx.compose.foundation.text.selection.TextFieldSelectionManager.d get() = this.state

internal val androidx.compose.ui.text.input.TextFieldValue.b get() = selection
