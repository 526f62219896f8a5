// app.ui.state.StateObject stands for androidx.compose.runtime.snapshots.StateObject; StateContainer for a
// MutableState (the restaurant menu's add-to-cart message, app.order.ui.ListItemContent).
package app.ui.state

typealias StateObject = androidx.compose.runtime.snapshots.StateObject
typealias StateContainer = androidx.compose.runtime.MutableState<Any?>
