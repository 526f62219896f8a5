/*
 * Asks the authenticated API to log out every other device. Once that call returns, the device
 * list is cut down to entries marked current and a success string is posted. Any exception leaves
 * the list as it was and posts a different string.
 */
package app.ui4

import app.network.SessionManager

import android.content.Context
import com.belleno.app.data.model.LoginDevice
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LoginDeviceFilter(
    private val context: Context,
    private val devices: MutableState<List<LoginDevice>>,
    private val messageState: MutableState<String>) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(p1: CoroutineScope){
            try {
                val api = SessionManager.createAuthApi()
                api.logoutOtherDevices()
                devices.value = devices.value.filter { it.isCurrent }
                messageState.value = context.getString(2131821034)
            } catch (e: Exception) {
                messageState.value = context.getString(2131821033)
            }
        }

}
