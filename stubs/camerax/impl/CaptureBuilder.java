package impl;

import camera2.CaptureConfig;
import java.util.ArrayList;
import java.util.List;
import options.CaptureOptions;

/** Builds a capture request (CameraX CaptureConfig.Builder). */
public class CaptureBuilder {
    public int templateType = -1;
    public boolean useRepeatingSurface;
    private final List<CaptureOptions> options = new ArrayList<>();
    private final List<CaptureCallback> callbacks = new ArrayList<>();

    public void addOptions(CaptureOptions option) {
        options.add(option);
    }

    /**
     * A callback added twice stays twice here, whereas CameraX's builder skips one already added.
     */
    public void addCallback(CaptureCallback callback) {
        callbacks.add(callback);
    }

    public CaptureConfig build() {
        return new CaptureConfig(templateType, useRepeatingSurface, new ArrayList<>(options), new ArrayList<>(callbacks));
    }
}
