package camera2;

import android.hardware.camera2.CameraCharacteristics;
import java.util.HashSet;
import java.util.List;

/** The camera2 camera control (CameraX Camera2CameraControlImpl): capture callbacks, zoom, characteristics, requests. */
public class CameraController {
    public final CaptureCallbacks captureCallbacks = new CaptureCallbacks();
    public final Zoom zoom;
    public final CameraCharacteristics characteristics;
    public final SessionCallback sessionCallback = new SessionCallback();
    public final RequestSubmitter submitter;
    private long updateId;

    public CameraController(Zoom zoom, CameraCharacteristics characteristics, RequestSubmitter submitter) {
        this.zoom = zoom;
        this.characteristics = characteristics;
        this.submitter = submitter;
    }

    public long sessionUpdateId() {
        return ++updateId;
    }

    /** The given AE mode if the camera supports it, else auto (1) if supported, else off. */
    public int supportedAeMode(int mode) {
        return supportedMode(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, mode);
    }

    /** The given AF mode if the camera supports it, else auto (1) if supported, else off. */
    public int supportedAfMode(int mode) {
        return supportedMode(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, mode);
    }

    private int supportedMode(CameraCharacteristics.Key<int[]> key, int mode) {
        int[] modes = characteristics.get(key);
        if (modes == null) {
            return 0;
        }
        boolean auto = false;
        for (int m : modes) {
            if (m == mode) {
                return mode;
            }
            if (m == 1) {
                auto = true;
            }
        }
        return auto ? 1 : 0;
    }

    public void submitCaptureRequests(List<CaptureConfig> requests) {
        submitter.submit(requests);
    }

    public void addListener(Object listener) {
        sessionCallback.resultListeners.add(listener);
    }

    /** The zoom control and its implementation (a CropRegionSource). */
    public static class Zoom {
        public final Object impl;

        public Zoom(Object impl) {
            this.impl = impl;
        }
    }

    /** The repeating session's callback and the result listeners it calls. */
    public static class SessionCallback {
        public final HashSet<Object> resultListeners = new HashSet<>();
    }

    /** Sends capture requests to the camera. */
    public interface RequestSubmitter {
        void submit(List<CaptureConfig> requests);
    }
}
