package encoder;

import android.view.Surface;

/** An encoder input fed through a surface. */
public class SurfaceInput {
    public Surface surface;
}
