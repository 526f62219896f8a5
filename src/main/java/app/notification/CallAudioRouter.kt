package app.notification

import android.content.Context
import android.media.AudioManager

/**
 * Routes a call's sound: communication mode while the call screen is open, speaker or earpiece as
 * the user picks, and the previous mode back when it closes.
 */
class CallAudioRouter(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private var previousMode = AudioManager.MODE_NORMAL
    private var started = false

    fun startCallAudio(speakerOn: Boolean) {
        if (!started) {
            previousMode = audioManager.mode
            started = true
        }
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        setSpeakerOn(speakerOn)
    }

    @Suppress("DEPRECATION")
    fun setSpeakerOn(on: Boolean) {
        audioManager.isSpeakerphoneOn = on
    }

    fun setSpeakerphone(on: Boolean) = setSpeakerOn(on)

    fun setEnabled(on: Boolean) = setSpeakerOn(on)

    @Suppress("DEPRECATION")
    fun stopCallAudio() {
        if (!started) return
        started = false
        audioManager.isSpeakerphoneOn = false
        audioManager.mode = previousMode
    }
}
