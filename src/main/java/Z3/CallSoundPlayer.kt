package Z3

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/** Plays a short call-status tone (a ToneGenerator tone id, e.g. TONE_PROP_ACK, TONE_PROP_NACK). */
object CallSoundPlayer {
    @JvmStatic
    fun play(tone: Int) {
        try {
            val generator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 80)
            generator.startTone(tone, 200)
            Handler(Looper.getMainLooper()).postDelayed({ generator.release() }, 200)
        } catch (_: RuntimeException) {
            // No audio output on this device: the status stays silent.
        }
    }
}
