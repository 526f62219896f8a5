package camera2;

import android.util.ArrayMap;
import java.util.HashSet;

/** The capture callbacks added to the camera and the executor of each. */
public class CaptureCallbacks {
    public final HashSet<Object> callbacks = new HashSet<>();
    public final ArrayMap<Object, Object> executors = new ArrayMap<>();
}
