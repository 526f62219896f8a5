package app.notification

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import androidx.activity.result.ActivityResultLauncher
import java.lang.ref.WeakReference

/**
 * What MainActivity leaves here for the prompts raised outside it (itself and its permissions
 * launcher), and the ringtone of an incoming call: played by the app on the ringtone stream, looped,
 * with the audio focus (AudioFocusListener 1 stops it when the focus is lost) and a repeating
 * vibration, until stopCallRingtone.
 */
object PaymentAlertHelper {
    @JvmField var activityRef: WeakReference<Activity>? = null
    @JvmField var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /** The request waiting for the answer of the launcher it started; it gets one answer. */
    @JvmField var pendingResult: ((Any?) -> Unit)? = null

    @JvmStatic
    fun onResult(result: Any?) {
        val waiting = pendingResult
        pendingResult = null
        waiting?.invoke(result)
    }

    /** Whether fine or coarse location is granted. */
    @JvmStatic fun hasLocationPermission(context: Context): Boolean =
        listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == android.content.pm.PackageManager.PERMISSION_GRANTED }

    /** Whether the system asks for permissions at run time (API 23 and later). */
    @JvmStatic val hasPermissionPromptEnabled: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    @JvmField var player: MediaPlayer? = null
    @JvmField var focusGranted = false
    @JvmField val audioFocusListener = AudioFocusListener(1)
    private var focusRequest: AudioFocusRequest? = null
    private var ringContext: Context? = null

    private val ringtoneAttributes: AudioAttributes
        get() = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

    /** Rings [uri] (the default ringtone when null), replacing a ringtone already playing. */
    @JvmStatic
    fun playCallRingtone(context: Context, uri: Uri?) {
        stopCallRingtone()
        val app = context.applicationContext ?: context
        ringContext = app
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audio != null && Build.VERSION.SDK_INT >= 26) {
            val request = NotificationChannels.setAudioFocusListener(NotificationChannels.newAudioFocusRequestBuilder())
                .setAudioAttributes(ringtoneAttributes)
                .build()
            focusRequest = request
            focusGranted = audio.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        }
        try {
            val mp = MediaPlayer()
            player = mp
            mp.setAudioAttributes(ringtoneAttributes)
            mp.setDataSource(app, uri ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
            mp.isLooping = true
            mp.setOnPreparedListener(PlayerPreparedListener(0, mp))
            mp.prepareAsync()
        } catch (e: Exception) {
            player?.release()
            player = null
        }
        if (audio == null || audio.ringerMode != AudioManager.RINGER_MODE_SILENT) {
            val vibrator = app.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator != null && vibrator.hasVibrator() && Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(NotificationChannels.createRepeatingWaveform(longArrayOf(0, 1000, 1000)))
            }
        }
    }

    @JvmStatic
    fun stopCallRingtone() {
        val mp = player
        player = null
        if (mp != null) {
            try {
                if (mp.isPlaying) mp.stop()
            } catch (_: IllegalStateException) {
            }
            mp.release()
        }
        val app = ringContext ?: return
        (app.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.cancel()
        val request = focusRequest
        focusRequest = null
        if (request != null && Build.VERSION.SDK_INT >= 26) {
            (app.getSystemService(Context.AUDIO_SERVICE) as? AudioManager)?.abandonAudioFocusRequest(request)
        }
        focusGranted = false
    }

    /** The preferences the biometric pay switch keeps its state in (the file BiometricPrefs reads). */
    @JvmStatic
    fun openBiometricPrefs(context: Context): android.content.SharedPreferences =
        context.getSharedPreferences("biometric_prefs", Context.MODE_PRIVATE)

    /** Asks again for the location permissions through MainActivity's launcher (nothing when no activity is up). */
    @JvmStatic
    fun retryLocationPermission() {
        permissionLauncher?.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))
    }
}
