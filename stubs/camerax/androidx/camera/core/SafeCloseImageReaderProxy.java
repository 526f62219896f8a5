// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * A reader that counts the frames handed out of it (C, the outstanding images, raised under the lock A) and tells its
 * listener of each waiting frame (d). The first commit reads these members under their obfuscated names.
 */
public final class SafeCloseImageReaderProxy {
    public final Object A = new Object();
    public int C;
    private final ImageReaderProxy.OnImageAvailableListener listener;

    public SafeCloseImageReaderProxy(ImageReaderProxy.OnImageAvailableListener listener) {
        this.listener = listener;
    }

    public void d(ImageReaderProxy reader) {
        listener.b(reader);
    }
}
