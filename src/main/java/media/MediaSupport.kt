package media

import android.media.AudioManager
import app.network.SessionManager

/** Gets the device ready for a call's media: the audio mode for voice communication. */
object MediaSupport {
    @JvmStatic fun prepare() {
        val audio = SessionManager.appContext?.getSystemService(AudioManager::class.java) ?: return
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
    }
}
