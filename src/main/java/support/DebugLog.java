package support;

import android.util.Log;

/** Debug logging under a tag (CameraX Logger.d). */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag) {
        Log.d(tag, tag);
    }
}
