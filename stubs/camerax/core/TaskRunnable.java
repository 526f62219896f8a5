package core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import impl.StateListener;
import pending.PendingOperation;

/**
 * Runnable for the camera's small jobs: kind 5 runs a pending operation and completes the completer with its
 * result (or its failure); kind 21 hands the current value to a newly registered listener.
 */
public final class TaskRunnable implements Runnable {
    private final Object object1;
    private final int kind;
    private final Object object2;

    public TaskRunnable(Object object1, int kind, Object object2) {
        this.object1 = object1;
        this.kind = kind;
        this.object2 = object2;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((StateListener) object1).onNewData(object2);
            return;
        }
        CallbackToFutureAdapter.Completer<Object> completer = (CallbackToFutureAdapter.Completer<Object>) object2;
        try {
            completer.set(((PendingOperation) object1).run());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
