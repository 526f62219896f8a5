package app.listeners;

import app.tasks.SuccessListener;
import app.tasks.TaskCompletionSource;

/**
 * Kind 1: on success, runs the wrapped Runnable. Kind 3: when run, cancels the wrapped TaskCompletionSource's task
 * (a holder's task finishing cancels the tasks made under it).
 */
public final class ListenerWrapper implements SuccessListener, Runnable {
    public final int kind;
    public final Object target;

    public ListenerWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.kind == 1) {
            ((Runnable) this.target).run();
        } else {
            run();
        }
    }

    @Override
    public void run() {
        if (this.kind == 1) {
            ((Runnable) this.target).run();
        } else {
            ((TaskCompletionSource) this.target).task.trySetCanceled();
        }
    }
}
