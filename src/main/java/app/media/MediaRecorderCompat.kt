package app.media

import android.content.Context
import android.media.MediaRecorder
import androidx.annotation.RequiresApi

/** A MediaRecorder bound to [context] (the constructor Android 12 added; the chat's hold-to-talk recorder uses it there). */
object MediaRecorderCompat {
    @RequiresApi(31)
    @JvmStatic fun create(context: Context): MediaRecorder = MediaRecorder(context)
}
