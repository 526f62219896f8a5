package encoder;

import android.media.MediaCodec;
import java.util.concurrent.Executor;

/**
 * A media encoder (CameraX EncoderImpl). States: 1 configured, 2 started, 3 paused, 4 stopping, 5 pending start,
 * 6 pending start paused, 7 pending release, 8 error, 9 released.
 */
public class Encoder {
    public int state = 1;
    public final String tag;
    public final Object input;
    public final boolean avoidFlush;
    public final MediaCodec codec;
    public boolean flushed;
    public final Executor executor;

    public Encoder(String tag, Object input, boolean avoidFlush, MediaCodec codec, Executor executor) {
        this.tag = tag;
        this.input = input;
        this.avoidFlush = avoidFlush;
        this.codec = codec;
        this.executor = executor;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void release() {
        codec.release();
        setState(9);
    }

    public void reset() {
        codec.reset();
    }

    /**
     * Starts at once on the caller's thread and ignores startTimeUs, unlike CameraX's EncoderImpl,
     * which starts on its executor.
     */
    public void start(long startTimeUs) {
        codec.start();
        flushed = false;
        setState(2);
    }

    public void pause() {
        executor.execute(() -> {
            if (state == 2) {
                setState(3);
            }
        });
    }
}
