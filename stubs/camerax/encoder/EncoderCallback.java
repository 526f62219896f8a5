package encoder;

import impl.EncodeError;

/** Told of the encoder's stop and errors. */
public interface EncoderCallback {
    void onEncodeStop();

    void onEncodeError(EncodeError error);
}
