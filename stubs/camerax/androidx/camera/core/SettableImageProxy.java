// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls.
package androidx.camera.core;

import android.util.Size;

/**
 * A frame with its own info (and size, when given) in place of the wrapped frame's. The first commit's CameraX code
 * reads its fields under their obfuscated names: B the wrapped frame, H the lock, L the info, M the width, P the height.
 */
public final class SettableImageProxy implements ImageProxy {
    public final ImageProxy B;
    public final Object H = new Object();
    public final ImageInfo L;
    public final int M;
    public final int P;

    public SettableImageProxy(ImageProxy imageProxy, Size resolution, ImageInfo imageInfo) {
        this.B = imageProxy;
        this.L = imageInfo;
        this.M = resolution != null ? resolution.getWidth() : imageProxy.getWidth();
        this.P = resolution != null ? resolution.getHeight() : imageProxy.getHeight();
    }

    @Override
    public android.media.Image getImage() {
        return B.getImage();
    }

    @Override
    public ImageInfo getImageInfo() {
        return L;
    }

    @Override
    public int getWidth() {
        return M;
    }

    @Override
    public int getHeight() {
        return P;
    }

    @Override
    public void close() {
        synchronized (H) {
            B.close();
        }
    }
}
