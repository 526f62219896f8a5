package options;

import android.hardware.camera2.CaptureRequest;
import impl.Options;

/** Camera2 request options (CameraX Camera2ImplConfig): the option priority and its options. */
public class CaptureOptions {
    public final int priority;
    public final Options options;

    public CaptureOptions(int priority, Options options) {
        this.priority = priority;
        this.options = options;
    }

    /** The option id of a capture request key. */
    public static Object optionFor(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
