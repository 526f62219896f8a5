package surface;

/** Told when a surface node's surface is updated. */
public interface SurfaceListener {
    void onSurfaceUpdated(Object surface);
}
