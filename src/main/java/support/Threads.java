/*
 * Tells whether the caller runs on the main thread by comparing the main looper's thread with the
 * current thread.
 */
package support;

import android.os.Looper;

/** Thread helpers (CameraX Threads). */
public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
