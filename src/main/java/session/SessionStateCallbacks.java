/*
 * A static, non-instantiable helper that passes a surface-prepared event for a session and surface
 * straight to the given capture-session state callback.
 */
package session;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/** Calls on a capture session's state callback. */
public final class SessionStateCallbacks {
    private SessionStateCallbacks() {
    }

    public static void notifySurfacePrepared(CameraCaptureSession.StateCallback callback, CameraCaptureSession session, Surface surface) {
        callback.onSurfacePrepared(session, surface);
    }
}
