// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls.
package androidx.camera.core;

/**
 * The analysis use case's side of an analyzer, under the first commit's obfuscated field names: b0 whether the use
 * case is still attached (frames go to the analyzer only then), L whether frames are rotated to upright before analysis
 * (then they report rotation 0), B the frame's rotation relative to the display otherwise.
 */
public class ImageAnalysisAbstractAnalyzer {
    public volatile boolean b0 = true;
    public volatile boolean L;
    public volatile int B;
}
