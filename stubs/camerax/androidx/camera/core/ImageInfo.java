// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls. No camera runs; a controller only keeps what it is given.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();

    /** The tags the capture request carried (none here). */
    default androidx.camera.core.impl.TagBundle getTagBundle() {
        return androidx.camera.core.impl.TagBundle.emptyBundle();
    }

    /** The frame's timestamp; the frame's own image keeps it. */
    default long getTimestamp() {
        return 0L;
    }

    // The obfuscated names the first commit's CameraX code calls: a the tag bundle, b the timestamp, c the rotation.
    default androidx.camera.core.impl.TagBundle a() {
        return getTagBundle();
    }

    default long b() {
        return getTimestamp();
    }

    default int c() {
        return getRotationDegrees();
    }
}
