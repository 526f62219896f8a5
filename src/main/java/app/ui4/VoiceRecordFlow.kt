/*
 * Runs a press-and-hold voice recording gesture inside a Compose pointer input scope. The first
 * touch starts a MediaRecorder that writes an AAC/MPEG-4 file to the cache directory. Dragging up
 * past cancelThreshold marks the gesture as cancelling, and lifting every pointer stops the
 * recording. The recorder and output file are kept on the shared VoiceRecorder object so the stop
 * step can find them. If the gesture was not cancelled and the file exceeds 200 bytes, its
 * duration is read from the metadata and the file is sent as a "voice" media message.
 */
package app.ui4

import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.chat.ChatViewModel
import app.media.MediaRecorderCompat
import app.notification.VoiceRecorder
import java.io.File
import tasks.HeartbeatTask

class VoiceRecordFlow(
    private val recorderState: VoiceRecorder,
    private val context: Context,
    private val sender: ChatViewModel,
    private val chatId: String,
    private val chatType: Int,
    private val canStart: MutableState<Boolean>,
    private val startBlocked: MutableState<Boolean>,
    private val isRecording: MutableState<Boolean>,
    private val isCancelling: MutableState<Boolean>,
    private val cancelThreshold: Float,
) {

    /**
     * Coroutina principal de gravação de voz.
     */
    suspend fun AwaitPointerEventScope.run() {
        val firstDown = awaitFirstDown()
        // A rejected press only sets startBlocked; no recorder or file is created.
        if (!canStart.value) {
            startBlocked.value = true
            return
        }
        isRecording.value = true
        isCancelling.value = false
        // Declared outside the try so a recorder that fails during setup or prepare can still be
        // released in the catch.
        var pendingRecorder: MediaRecorder? = null
        try {
            val cacheDir = recorderState.context.cacheDir
            val voiceFile = File(cacheDir, "voice_" + System.currentTimeMillis() + ".m4a")
            recorderState.outputFile = voiceFile
            val mediaRecorder = if (Build.VERSION.SDK_INT >= 31) {
                MediaRecorderCompat.create(recorderState.context)
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            pendingRecorder = mediaRecorder
            // Source, format and encoder must be set before the encoder parameters, output path
            // and prepare, or MediaRecorder throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setAudioEncodingBitRate(128000)
            mediaRecorder.setAudioChannels(1)
            mediaRecorder.setAudioSamplingRate(44100)
            mediaRecorder.setOutputFile(voiceFile.absolutePath)
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Stored only after start succeeds, so the stop step sees null when setup failed.
            recorderState.recorder = mediaRecorder
        } catch (e: Exception) {
            e.printStackTrace()
            // A setup failure is not rethrown: gesture tracking still runs, but with no recorder
            // or file nothing is sent.
            pendingRecorder?.release()
            recorderState.recorder = null
            recorderState.outputFile = null
        }
        val startY = firstDown.position.y
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val anyPressed = event.changes.any { it.pressed }
            event.changes.forEach { change ->
                if (change.pressed) {
                    // Upward drag is measured from the first touch. For example, startY 800 and
                    // current y 650 give 150, which cancels when cancelThreshold is below 150.
                    // Moving back down clears the flag.
                    isCancelling.value = (startY - change.position.y) > cancelThreshold
                }
            }
            // The loop ends only when no pointer in the event is still pressed.
            if (!anyPressed) break
        }
        isRecording.value = false
        // Captured before the flag is cleared, so the position at release decides whether the file
        // is sent.
        val wasCancelling = isCancelling.value
        isCancelling.value = false
        val finishedFile = try {
            val mediaRecorder = recorderState.recorder
            if (mediaRecorder != null) {
                // stop throws when too little was recorded; the catch then releases the recorder
                // and yields null.
                mediaRecorder.stop()
                mediaRecorder.release()
            }
            recorderState.recorder = null
            recorderState.outputFile
        } catch (e: Exception) {
            e.printStackTrace()
            recorderState.recorder?.release()
            recorderState.recorder = null
            null
        }
        val audioFile = finishedFile
        if (!wasCancelling && audioFile != null && audioFile.length() > 200) {
            val durationMs = if (audioFile.exists() && audioFile.length() != 0L) {
                try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(audioFile.absolutePath)
                        val durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // Integer division truncates to whole seconds before rounding, so "4900"
                        // becomes 4. Missing or non-numeric metadata gives 0.
                        durationString?.toLongOrNull()?.let { millis ->
                            MathUtils.round((millis / 1000).toDouble()).toInt()
                        } ?: 0
                    } finally {
                        retriever.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            } else {
                0
            }
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
            // HeartbeatTask is started on a new thread only when the ringer is not silent; a
            // missing AudioManager also skips it.
            val shouldVibrate = audioManager != null && audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT
            if (shouldVibrate) {
                Thread(HeartbeatTask(6)).start()
            }
            // The file is sent even when the duration fell back to 0.
            sender.sendMediaMessage(context, chatId, chatType, audioFile, "voice", durationMs)
        }
    }
}
