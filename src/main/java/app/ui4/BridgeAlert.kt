/*
 * Alert texts plus a callback that takes a Boolean answer; the cancel text may be null.
 */
package app.ui4

data class BridgeAlert(
    val title: String,
    val message: String,
    val confirm: String,
    val cancel: String?,
    val resolve: (Boolean) -> Unit
)
