package encoder;

/** Encoder job; kind 1 starts the encoder at the given time. */
public final class EncoderTask implements Runnable {
    private final Encoder encoder;
    private final long time;
    private final int kind;

    public EncoderTask(Encoder encoder, long time, int kind) {
        this.encoder = encoder;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public void run() {
        encoder.start(time);
    }
}
