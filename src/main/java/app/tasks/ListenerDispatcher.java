/*
 * Adapts one task listener to a task's completion callback, with kind, fixed by the chosen
 * constructor, picking the behavior. Kind 0 calls its cancel listener directly, kinds 2 and 3
 * check the task's state and a non-null listener before posting a runnable to the executor, and
 * kinds 1 and 4 always post. For kind 4, listener holds the TaskImpl that onCanceled, onFailure
 * and onSuccess complete.
 */
package app.tasks;

import app.executors.FailureExecutor;

import app.runnables.TaskRunnable;

import app.icons.CallbackRunnable;

import app.dispatch.ExecutorRunnable;

import java.util.concurrent.Executor;

public final class ListenerDispatcher implements TaskCompleteCallback, FailureListener, SuccessListener, CancelListener {
    // 0: cancel, 1: complete, 2: failure, 3: success, 4: success continuation
    public final int kind;
    /**
     * Monitor for reads of listener in kinds 0 to 3; kind 4 stores its SuccessContinuation here
     * instead of a fresh lock object.
     */
    public final Object lock;
    /**
     * The listener of the chosen kind, or for kind 4 the TaskImpl that the callback methods at the
     * end complete.
     */
    public final Object listener;
    public final Executor executor;

    public ListenerDispatcher(FailureExecutor executor, CancelListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(Executor executor, CompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerDispatcher(Executor executor, SuccessContinuation continuation, TaskImpl taskSource) {
        this.kind = 4;
        this.executor = executor;
        this.lock = continuation;
        this.listener = taskSource;
    }

    /**
     * Used by kind 3: posts a runnable only when isComplete is true and a listener is present.
     */
    private final void notifyListener(Task task) {
        if (task.isComplete()) {
            synchronized (this.lock) {
                if ((SuccessListener) this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new TaskRunnable(7, this, task, false));
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                if (((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        if ((CancelListener) this.listener == null) {
                            return;
                        }
                    }
                    // Kind 0 needs its executor to be a FailureExecutor, which the first
                    // constructor guarantees; getClass throws NullPointerException if it is null.
                    FailureExecutor callback = (FailureExecutor) this.executor;
                    callback.getClass();
                    synchronized (this.lock) {
                        CancelListener l = (CancelListener) this.listener;
                        if (l != null) {
                            // The cancel listener runs on the calling thread while the lock is
                            // held, not through the executor.
                            l.onCanceled();
                        }
                    }
                }
                break;
            case 1:
                synchronized (this.lock) {
                }
                // Kind 1 posts its runnable without checking the task's state or the listener.
                this.executor.execute(new CallbackRunnable(6, this, task, false));
                break;
            case 2:
                // Kind 2 fires only when isComplete is false and the task was not canceled, so a
                // canceled task posts nothing.
                if (!task.isComplete() && !((TaskImpl) task).canceled) {
                    synchronized (this.lock) {
                        if ((FailureListener) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ExecutorRunnable(6, this, task, false));
                }
                break;
            case 3:
                notifyListener(task);
                break;
            default:
                // Kind 4 posts unconditionally, handing the runnable this dispatcher and the task.
                CallbackRunnable callback = new CallbackRunnable(7, this, task, false);
                this.executor.execute(callback);
                break;
        }
    }

    /**
     * These three callbacks cast listener to TaskImpl, which holds for instances built by the kind
     * 4 constructor.
     */
    @Override
    public void onCanceled() {
        ((TaskImpl) this.listener).trySetCanceled();
    }

    @Override
    public void onFailure(Exception exception) {
        ((TaskImpl) this.listener).setException(exception);
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskImpl) this.listener).setResult(obj);
    }
}
