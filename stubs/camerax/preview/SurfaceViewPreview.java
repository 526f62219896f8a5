package preview;

import android.util.Size;
import android.view.SurfaceView;
import core.SurfaceRequestHandle;
import impl.SurfaceReleaseListener;

/** The preview drawn on a SurfaceView (CameraX SurfaceViewImplementation) and its holder callback. */
public class SurfaceViewPreview {
    public final SurfaceView surfaceView;
    public final SurfaceCallback surfaceCallback = new SurfaceCallback();

    public SurfaceViewPreview(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    /** Hands the request the view's surface once the surface has the requested size. */
    public class SurfaceCallback {
        public SurfaceRequestHandle surfaceRequest;
        public SurfaceReleaseListener listener;
        public Size targetSize;
        public Size currentSize;
        public boolean surfaceProvided;
        public boolean detached;
        public final SurfaceViewPreview owner = SurfaceViewPreview.this;

        public boolean tryToComplete() {
            if (surfaceProvided || surfaceRequest == null || currentSize == null || !currentSize.equals(targetSize)) {
                return false;
            }
            surfaceRequest.provideSurface(surfaceView.getHolder().getSurface());
            surfaceProvided = true;
            return true;
        }
    }
}
