// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls.
package androidx.camera.core.impl;

import androidx.camera.core.ImageProxy;

/** A source of camera frames; j is its acquireLatestImage (null when no frame is waiting). */
public interface ImageReaderProxy {
    ImageProxy j();

    /** Told when a frame is waiting in the reader (b). */
    interface OnImageAvailableListener {
        void b(ImageReaderProxy reader);
    }
}
