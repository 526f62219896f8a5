package app.media;

import android.util.Size;

/** The surface a camera use case draws into: HomeScreenKt.computeCropRects reads its resolution. */
public final class SurfaceSpec {
    public final Size resolution;

    public SurfaceSpec(Size resolution) {
        this.resolution = resolution;
    }
}
