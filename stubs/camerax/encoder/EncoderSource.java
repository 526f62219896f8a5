package encoder;

/** Something that holds an encoder. */
public class EncoderSource {
    public final Encoder encoder;

    public EncoderSource(Encoder encoder) {
        this.encoder = encoder;
    }
}
