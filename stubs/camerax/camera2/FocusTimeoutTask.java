package camera2;

/**
 * The timers of one focus request (its counter value): kind 0 the focus timeout, which completes the request as
 * not successful; kind 1 the auto-cancel, which clears the metering regions. A newer request's counter makes
 * the task do nothing.
 */
public final class FocusTimeoutTask implements Runnable {
    private final FocusMetering focus;
    private final long counter;
    private final int kind;

    public FocusTimeoutTask(FocusMetering focus, long counter, int kind) {
        this.focus = focus;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (counter != focus.focusTimeoutCounter) {
            return;
        }
        if (kind == 0) {
            focus.focusCompleted = true;
            focus.focusSuccessful = false;
            if (focus.completer != null) {
                focus.completer.set(false);
                focus.completer = null;
            }
        } else {
            focus.afRects = FocusMetering.EMPTY_RECTANGLES;
            focus.aeRects = FocusMetering.EMPTY_RECTANGLES;
            focus.awbRects = FocusMetering.EMPTY_RECTANGLES;
            focus.inAfAutoMode = false;
        }
    }
}
