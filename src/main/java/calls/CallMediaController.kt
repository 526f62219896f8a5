package calls

import android.media.AudioManager
import androidx.lifecycle.LifecycleOwner
import app.network.SessionManager
import audio.OutputMode

/** A call's local media: the output (loudspeaker or earpiece) and whether it runs, tied to a lifecycle owner. */
class CallMediaController {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    var running = false
        private set
    var outputMode = OutputMode.OFF
        private set

    fun setOutputMode(mode: OutputMode) {
        outputMode = mode
        @Suppress("DEPRECATION")
        SessionManager.appContext?.getSystemService(AudioManager::class.java)?.isSpeakerphoneOn = mode == OutputMode.ON
    }

    fun start(@Suppress("UNUSED_PARAMETER") options: Any?) { running = lifecycleOwner != null }

    fun stop() {
        running = false
        SessionManager.appContext?.getSystemService(AudioManager::class.java)?.mode = AudioManager.MODE_NORMAL
    }
}
