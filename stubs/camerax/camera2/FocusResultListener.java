package camera2;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Watches the session's results for the focus request: once a result of this update arrives with the AF state
 * settled (or at once without AF auto mode), focus is completed and the request's completer gets whether focus
 * locked. Returns true when it is done and can be removed.
 */
public class FocusResultListener {
    private final FocusMetering focus;
    private final boolean afAuto;
    private final long updateId;

    public FocusResultListener(FocusMetering focus, boolean afAuto, long updateId) {
        this.focus = focus;
        this.afAuto = afAuto;
        this.updateId = updateId;
    }

    public boolean onCaptureResult(TotalCaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        if (focus.inAfAutoMode && afAuto) {
            if (afState == null) {
                return false;
            }
            focus.afState = afState;
            if (afState != CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED && afState != CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                return false;
            }
            focus.focusSuccessful = afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
        }
        focus.focusCompleted = true;
        if (focus.completer != null) {
            focus.completer.set(focus.focusSuccessful);
            focus.completer = null;
        }
        return true;
    }
}
