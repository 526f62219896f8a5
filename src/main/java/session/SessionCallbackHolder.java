/*
 * Wraps a camera capture session's state callback in one final field, which the constructor sets
 * once.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;

/** Holds a capture session's state callback. */
public class SessionCallbackHolder {
    public final CameraCaptureSession.StateCallback callback;

    public SessionCallbackHolder(CameraCaptureSession.StateCallback callback) {
        this.callback = callback;
    }
}
