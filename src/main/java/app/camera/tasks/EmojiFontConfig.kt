package app.camera.tasks

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataLoaders
import java.util.concurrent.Executor

/** The font-request emoji config, holding the loader that fetches the emoji font metadata. */
class EmojiFontConfig(val metadataLoader: Any)

/** emoji2's MetadataRepoLoader: loads the metadata and reports to the callback. */
typealias MetadataLoader = EmojiCompat.MetadataRepoLoader

/** The font-request loader: the executor set under lock is the one the font is fetched on. */
class FontMetadataLoader(val config: FontRequestEmojiCompatConfig) : EmojiCompat.MetadataRepoLoader {
    val lock = Any()
    var executor: Executor? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        synchronized(lock) {
            executor?.let { config.setLoadingExecutor(it) }
        }
        MetadataLoaders.loaderOf(config).load(loaderCallback)
    }
}

/** Passes the loaded metadata (or the failure) on to callback; the loading executor is shut down after either. */
class LoaderCallback(val callback: EmojiCompat.MetadataRepoLoaderCallback, val executor: java.util.concurrent.ThreadPoolExecutor) :
    EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: androidx.emoji2.text.MetadataRepo) {
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
