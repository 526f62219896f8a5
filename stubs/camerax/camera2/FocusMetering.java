package camera2;

import android.graphics.Rect;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Rational;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

/** Focus and metering of the camera (CameraX FocusMeteringControl): its state and the current request. */
public class FocusMetering {
    public static final MeteringRectangle[] EMPTY_RECTANGLES = new MeteringRectangle[0];

    public final CameraController control;
    public final ScheduledExecutorService scheduler;
    public boolean active;
    public Rational previewAspectRatio;
    public CallbackToFutureAdapter.Completer<Object> completer;
    public Object sessionListener;
    public ScheduledFuture<?> autoCancelFuture;
    public ScheduledFuture<?> timeoutFuture;
    public MeteringRectangle[] afRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] aeRects = EMPTY_RECTANGLES;
    public MeteringRectangle[] awbRects = EMPTY_RECTANGLES;
    public boolean inAfAutoMode;
    public boolean focusCompleted;
    public boolean focusSuccessful;
    public int template = 1;
    public int afState;
    public long focusTimeoutCounter;

    public FocusMetering(CameraController control, ScheduledExecutorService scheduler) {
        this.control = control;
        this.scheduler = scheduler;
    }

    /**
     * The metering rectangles of the points (at most maxRegions), mapped into the crop region; a point's
     * rectangle keeps the preview's aspect ratio. Points outside [0, 1] are skipped.
     */
    public List<MeteringRectangle> toMeteringRectangles(List<?> points, int maxRegions, Rational aspectRatio, Rect cropRegion, int meteringMode) {
        List<MeteringRectangle> rectangles = new ArrayList<>();
        if (points == null || maxRegions == 0) {
            return rectangles;
        }
        for (Object item : points) {
            if (rectangles.size() == maxRegions) {
                break;
            }
            MeteringPoint point = (MeteringPoint) item;
            if (point.x < 0f || point.x > 1f || point.y < 0f || point.y > 1f) {
                continue;
            }
            int width = (int) (point.size * cropRegion.width());
            int height = (int) (point.size * cropRegion.width() * aspectRatio.getDenominator() / aspectRatio.getNumerator());
            int centerX = cropRegion.left + (int) (point.x * cropRegion.width());
            int centerY = cropRegion.top + (int) (point.y * cropRegion.height());
            Rect rect = new Rect(centerX - width / 2, centerY - height / 2, centerX + width / 2, centerY + height / 2);
            rect.left = Math.max(rect.left, cropRegion.left);
            rect.top = Math.max(rect.top, cropRegion.top);
            rect.right = Math.min(rect.right, cropRegion.right);
            rect.bottom = Math.min(rect.bottom, cropRegion.bottom);
            if (rect.width() > 0 && rect.height() > 0) {
                rectangles.add(new MeteringRectangle(rect, MeteringRectangle.METERING_WEIGHT_MAX));
            }
        }
        return rectangles;
    }
}
