package tasks

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat

/**
 * The emoji font loader the app starts with (emoji2's background default loader): on a thread of
 * its own it looks up the system's downloadable emoji font and hands it to EmojiCompat, or reports
 * that the device has no font provider.
 */
class TaskSource(context: Context) : EmojiCompat.MetadataRepoLoader {
    private val context: Context = context.applicationContext ?: context

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        Thread({
            try {
                val config = DefaultEmojiCompatConfig.create(context)
                    ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                // The font request's own config replaces this one and loads the font.
                EmojiCompat.reset(config).load()
            } catch (t: Throwable) {
                loaderCallback.onFailed(t)
            }
        }, "EmojiCompatInitializer").start()
    }
}
