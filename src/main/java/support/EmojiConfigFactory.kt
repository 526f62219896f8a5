package support

import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.camera.tasks.EmojiFontConfig
import app.camera.tasks.FontMetadataLoader

/** Builds the default font-request emoji config (emoji2's DefaultEmojiCompatConfig.create); null when no font provider is installed. */
object EmojiConfigFactory {
    @JvmStatic
    fun create(context: android.content.Context): EmojiFontConfig? {
        val config = DefaultEmojiCompatConfig.create(context) ?: return null
        return EmojiFontConfig(FontMetadataLoader(config))
    }
}
