// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls. No camera runs; a controller only keeps what it is given.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    /** Receives each camera frame; it must close the frame when done. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }
}
