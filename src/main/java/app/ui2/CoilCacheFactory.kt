package app.ui2

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/**
 * Builds the image loader's caches for BellenoApp.newImageLoader: [kind] 0 the memory cache (a
 * quarter of the app's memory), 1 the disk cache (image_cache under the cache dir, 250 MB).
 */
class CoilCacheFactory<T>(private val context: Context, @JvmField val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> MemoryCache.Builder(context).maxSizePercent(0.25).build()
        else -> DiskCache.Builder()
            .directory(context.cacheDir.resolve("image_cache"))
            .maxSizeBytes(250L * 1024 * 1024)
            .build()
    } as T
}
