package media;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadEvents;
import androidx.media3.exoplayer.source.preload.PreloadException;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** The bodies of media3's event and future lambdas, run from a task. */
public final class MediaEvents {
    private MediaEvents() {
    }

    /** Util.transformFutureAsync's step: once input is done, output follows function applied to its value. */
    public static void transformDone(ListenableFuture<Object> input, SettableFuture<Object> output, AsyncFunction<Object, Object> function) {
        Object value;
        try {
            value = Futures.getDone(input);
        } catch (CancellationException e) {
            output.cancel(false);
            return;
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            output.setException(cause == null ? e : cause);
            return;
        } catch (RuntimeException | Error e) {
            output.setException(e);
            return;
        }
        try {
            output.setFuture(function.apply(value));
        } catch (Throwable e) {
            output.setException(e);
        }
    }

    /** Util.postOrRunWithCompletion's step: unless output was cancelled, runs runnable and completes output with value. */
    public static void runAndComplete(SettableFuture<Object> output, Runnable runnable, Object value) {
        if (output.isCancelled()) {
            return;
        }
        try {
            runnable.run();
            output.set(value);
        } catch (Throwable e) {
            output.setException(e);
        }
    }

    /** Tells the audio listener of the new input format. */
    public static void inputFormatChanged(AudioRendererEventListener.EventDispatcher dispatcher, Format format, DecoderReuseEvaluation evaluation) {
        dispatcher.inputFormatChanged(format, evaluation);
    }

    /** Tells the DRM listener of the session manager's error, for the dispatcher's window and period. */
    public static void drmSessionManagerError(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, Exception e) {
        listener.onDrmSessionManagerError(dispatcher.windowIndex, dispatcher.mediaPeriodId, e);
    }

    /** Reports a source's preload error to the preload manager. */
    public static void preloadError(BasePreloadManager<?> manager, PreloadException error, MediaSource source) {
        PreloadEvents.onPreloadError(manager, error, source);
    }
}
