package app.notification

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * The chat's hold-to-talk recorder: start records the microphone to an AAC file in the cache, stop hands the file
 * back (null when nothing was recorded or it lasted under a second), cancel drops the recording.
 */
class VoiceRecorder {
    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L

    fun start(context: Context) {
        cancel()
        val out = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val r = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setOutputFile(out.path)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            // No microphone or no permission: nothing is recorded, and stop() gives null.
            r.release()
            out.delete()
            return
        }
        recorder = r
        file = out
        startedAt = System.currentTimeMillis()
    }

    fun stop(): File? {
        val r = recorder ?: return null
        recorder = null
        val out = file
        file = null
        val ok = try { r.stop(); true } catch (e: RuntimeException) { false } finally { r.release() }
        if (!ok || out == null || System.currentTimeMillis() - startedAt < 1000 || !out.exists()) {
            out?.delete()
            return null
        }
        return out
    }

    fun cancel() {
        recorder?.let { r ->
            try { r.stop() } catch (_: RuntimeException) {}
            r.release()
        }
        recorder = null
        file?.delete()
        file = null
    }
}
