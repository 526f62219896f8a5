package impl;

/** A capture callback (CameraX CameraCaptureCallback): told when a capture completes. */
public class CaptureCallback {
    public void onCaptureCompleted(Object result) {
    }
}
