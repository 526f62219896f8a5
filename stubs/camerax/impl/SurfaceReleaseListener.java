package impl;

/** Told when the provided surface is released. */
public interface SurfaceReleaseListener {
    void onSurfaceReleased();
}
