// app.ui.compose: a host running one action (ComposeHost) and a dialog's button state (ComposeDialogState: its
// click runs only while not disabled).
package app.ui.compose

import androidx.compose.runtime.State

class ComposeHost(@JvmField val action: () -> Unit)

class ComposeDialogState(@JvmField val disabledState: State<Boolean>, @JvmField val onClick: (() -> Unit)?)
