package app.ui4

import android.Manifest
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.AppViewModel

/**
 * A rationale card's confirm (PermissionRationale): the card closes ([shown] false) and [launcher] asks for the permission
 * the card explains: [code] 0 the microphone, 5 the camera, 2 and 6 the location.
 */
class PermissionConfirmAction(private val launcher: AppViewModel, private val shown: MutableState<Boolean>, private val code: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        launcher.launch(when (code) {
            0 -> Manifest.permission.RECORD_AUDIO
            5 -> Manifest.permission.CAMERA
            else -> Manifest.permission.ACCESS_FINE_LOCATION
        })
    }
}

/** The camera rationale's dismiss: the card closes. */
class ScanRationaleAction(private val shown: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() { shown.value = false }
}

/** The hotel location rationale's dismiss: the card closes. */
class HotelRationaleAction(private val shown: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() { shown.value = false }
}

/** The microphone rationale's dismiss: the card closes. */
class VoiceRationaleAction(private val shown: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() { shown.value = false }
}

/** The delivery location rationale's dismiss: the card closes. */
class DeliveryRationaleAction(private val shown: MutableState<Boolean>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() { shown.value = false }
}

/** The camera rationale's buttons. */
object ScanRationaleButtons {
    @JvmField val dismiss: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val confirm: @Composable RowScope.() -> Unit = { Text("去授权") }
}

/** The hotel location rationale's buttons. */
object HotelRationaleButtons {
    @JvmField val dismiss: @Composable RowScope.() -> Unit = { Text("暂不") }
    @JvmField val confirm: @Composable RowScope.() -> Unit = { Text("允许") }
}

/** The microphone rationale's buttons. */
object VoiceRationaleButtons {
    @JvmField val dismiss: @Composable RowScope.() -> Unit = { Text("取消") }
    @JvmField val confirm: @Composable RowScope.() -> Unit = { Text("去授权") }
}

/** The delivery location rationale's buttons. */
object DeliveryRationaleButtons {
    @JvmField val dismiss: @Composable RowScope.() -> Unit = { Text("暂不") }
    @JvmField val confirm: @Composable RowScope.() -> Unit = { Text("允许") }
}
