/*
 * Removes a login device on the server, then drops it from the caller's device list and reports
 * the outcome through one message state.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.LoginDevice

suspend fun removeLoginDevice(
    device: LoginDevice,
    appContext: Context,
    devicesState: MutableState<MutableList<LoginDevice>>,
    messageState: MutableState<String?>
) {
    val removing = device
    val context = appContext
    val loadingDeviceId = devicesState
    val errorText = messageState
    // If the server call throws, the failure message is shown and the local list stays untouched.
    try {
        SessionManager.createAuthApi().removeLoginDevice(removing.id)
    } catch (e: Exception) {
        errorText.value = context.getString(R.string.anywhere_device_remove_failed)
        return
    }

    try {
        // Assigning a new filtered list, rather than editing the old one, is what changes the
        // state, and every entry sharing the id is dropped.
        loadingDeviceId.value = loadingDeviceId.value.filterNot { it -> it.id == removing.id }.toMutableList()
        errorText.value = context.getString(R.string.anywhere_device_removed)
    } catch (e: Exception) {
        errorText.value = context.getString(R.string.anywhere_device_remove_failed)
    }
}
