// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls. No camera runs; a controller only keeps what it is given.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    android.media.Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();

    default int getWidth() {
        android.media.Image image = getImage();
        return image == null ? 0 : image.getWidth();
    }

    default int getHeight() {
        android.media.Image image = getImage();
        return image == null ? 0 : image.getHeight();
    }

    // The obfuscated names the first commit's CameraX code calls: p the image info, t the image.
    default ImageInfo p() {
        return getImageInfo();
    }

    default android.media.Image t() {
        return getImage();
    }
}
