package camera2;

import android.graphics.Rect;

/** The zoom implementation's crop region. */
public interface CropRegionSource {
    Rect cropRegion();
}
