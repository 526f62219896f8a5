package core;

import android.util.Size;
import android.view.Surface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A request for a preview surface (CameraX SurfaceRequest): the resolution, and the completer the surface goes to. */
public class SurfaceRequestHandle {
    public final Size resolution;
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public boolean released;

    public SurfaceRequestHandle(Size resolution, CallbackToFutureAdapter.Completer<Object> completer) {
        this.resolution = resolution;
        this.completer = completer;
    }

    public void provideSurface(Surface surface) {
        completer.set(surface);
    }

    public void release() {
        released = true;
    }
}
