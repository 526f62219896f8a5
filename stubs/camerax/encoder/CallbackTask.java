package encoder;

/** Calls the encoder callback; kind 2 tells it the encoder stopped. */
public final class CallbackTask implements Runnable {
    private final EncoderCallback callback;
    private final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}
