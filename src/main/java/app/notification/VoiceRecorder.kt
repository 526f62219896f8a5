package app.notification

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * The chat's hold-to-talk recorder: the recorder running and the file it writes (VoiceRecordFlow drives them itself);
 * start records the microphone to an AAC file in the cache, stop hands the file back (null when nothing usable was
 * recorded: 200 bytes or less, as VoiceRecordFlow counts it), cancel drops the recording.
 */
class VoiceRecorder(val context: Context) {
    var recorder: MediaRecorder? = null
    var outputFile: File? = null

    fun start(context: Context) {
        cancel()
        val out = File(context.cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
        @Suppress("DEPRECATION")
        val r = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioEncodingBitRate(128000)
            r.setAudioChannels(1)
            r.setAudioSamplingRate(44100)
            r.setOutputFile(out.absolutePath)
            r.prepare()
            r.start()
        } catch (e: Exception) {
            // No microphone or no permission: nothing is recorded, and stop() gives null.
            r.release()
            out.delete()
            return
        }
        recorder = r
        outputFile = out
    }

    fun stop(): File? {
        val r = recorder ?: return null
        recorder = null
        val out = outputFile
        outputFile = null
        val ok = try { r.stop(); true } catch (e: RuntimeException) { false } finally { r.release() }
        if (!ok || out == null || out.length() <= 200) {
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
        outputFile?.delete()
        outputFile = null
    }
}
