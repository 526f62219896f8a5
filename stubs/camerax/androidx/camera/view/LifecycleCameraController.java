// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls. No camera runs; a controller only keeps what it is given.
package androidx.camera.view;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController {
    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private LifecycleOwner lifecycleOwner;

    public LifecycleCameraController(Context context) {
    }

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector selector) {
        cameraSelector = selector;
    }

    /** The camera would open while the owner is started; here it only records the owner. */
    public void bindToLifecycle(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void unbind() {
        lifecycleOwner = null;
    }

    private int enabledUseCases = 3;

    /** The use cases the camera would run (1 image capture, 2 image analysis, 4 video capture); here only recorded. */
    public void setEnabledUseCases(int useCases) {
        enabledUseCases = useCases;
    }

    private java.util.concurrent.Executor analyzerExecutor;
    private androidx.camera.core.ImageAnalysis.Analyzer analyzer;

    /** Each frame goes to the analyzer on the executor (see {@link #deliverFrame}). */
    public void setImageAnalysisAnalyzer(java.util.concurrent.Executor executor, androidx.camera.core.ImageAnalysis.Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    /**
     * The running camera hands each frame to the analyzer set, on its executor; here frames come only from a caller
     * (a test) through this method. With no analyzer set, or the camera not bound, the frame is closed unread.
     */
    public void deliverFrame(androidx.camera.core.ImageProxy frame) {
        java.util.concurrent.Executor executor = analyzerExecutor;
        androidx.camera.core.ImageAnalysis.Analyzer target = analyzer;
        if (executor == null || target == null || lifecycleOwner == null) {
            frame.close();
            return;
        }
        executor.execute(() -> target.analyze(frame));
    }

    public void clearImageAnalysisAnalyzer() {
        analyzerExecutor = null;
        analyzer = null;
    }

    private boolean torchOn;

    /** The torch would light while bound; here it only records the setting. */
    public void enableTorch(boolean on) {
        torchOn = on;
    }

    public boolean isBound() {
        return lifecycleOwner != null;
    }
}
