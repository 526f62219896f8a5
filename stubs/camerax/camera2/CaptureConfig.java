/*
 * Holds no target surfaces, unlike CameraX's CaptureConfig.
 */
package camera2;

import impl.CaptureCallback;
import java.util.List;
import options.CaptureOptions;

/** A built capture request: template, repeating surface flag, options and callbacks. */
public class CaptureConfig {
    public final int templateType;
    public final boolean useRepeatingSurface;
    public final List<CaptureOptions> options;
    public final List<CaptureCallback> callbacks;

    public CaptureConfig(int templateType, boolean useRepeatingSurface, List<CaptureOptions> options, List<CaptureCallback> callbacks) {
        this.templateType = templateType;
        this.useRepeatingSurface = useRepeatingSurface;
        this.options = options;
        this.callbacks = callbacks;
    }
}
