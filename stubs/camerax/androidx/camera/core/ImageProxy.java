// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls. No camera runs; a controller only keeps what it is given.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    android.media.Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
