package core;

/** CameraX CameraControl.OperationCanceledException. */
public class CameraOperationCanceledException extends Exception {
    public CameraOperationCanceledException(String message) {
        super(message);
    }
}
