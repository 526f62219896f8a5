package androidx.media3.exoplayer.source.preload;

import androidx.media3.exoplayer.source.MediaSource;

/** Reaches BasePreloadManager.onPreloadError, which is visible in its package only. */
public final class PreloadEvents {
    private PreloadEvents() {
    }

    public static void onPreloadError(BasePreloadManager<?> manager, PreloadException error, MediaSource source) {
        manager.onPreloadError(error, source);
    }
}
