/*
 * Runs one step of a ListenerDispatcher's task chain. Kind 6 calls the dispatcher's complete
 * listener with the finished task, holding the dispatcher's lock. Any other kind uses the lock
 * field as the SuccessContinuation, feeds it the task's result, and attaches the dispatcher to the
 * returned task.
 */
package app.icons;

import java.util.concurrent.CancellationException;

import app.tasks.CompleteListener;
import app.tasks.ListenerDispatcher;
import app.tasks.SuccessContinuation;
import app.tasks.Task;
import app.tasks.TaskHandlers;
import app.tasks.TaskImpl;
import app.tasks.TaskRuntimeException;

/**
 * Hands a finished task to a ListenerDispatcher's listener. Kind 6: its complete listener. Kind 7: its continuation,
 * whose next task's outcome goes back to the dispatcher (and so to the target task).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ListenerDispatcher dispatcher;
    public final Task task;

    public CallbackRunnable(int kind, ListenerDispatcher dispatcher, Task task, boolean unused) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            synchronized (this.dispatcher.lock) {
                CompleteListener listener = (CompleteListener) this.dispatcher.listener;
                // With no listener set, the finished task is dropped.
                if (listener != null) {
                    listener.onComplete(this.task);
                }
            }
            return;
        }
        Task next;
        try {
            next = ((SuccessContinuation) this.dispatcher.lock).then(this.task.getResult());
        } catch (TaskRuntimeException e) {
            // The wrapper is unwrapped. A cancellation cause cancels, an Exception cause fails
            // with that cause, and any other cause fails with the wrapper itself.
            if (e.getCause() instanceof CancellationException) {
                this.dispatcher.onCanceled();
            } else if (e.getCause() instanceof Exception) {
                this.dispatcher.onFailure((Exception) e.getCause());
            } else {
                this.dispatcher.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.dispatcher.onCanceled();
            return;
        } catch (Exception e) {
            this.dispatcher.onFailure(e);
            return;
        }
        // A null continuation result counts as a failure, not as a success with null.
        if (next == null) {
            this.dispatcher.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The dispatcher hears the next task's success and failure. It hears cancellation only
        // when that task is a TaskImpl.
        next.addOnSuccessListener(TaskHandlers.FAILURE_LISTENER, this.dispatcher);
        next.addOnFailureListener(TaskHandlers.FAILURE_LISTENER, this.dispatcher);
        if (next instanceof TaskImpl) {
            ((TaskImpl) next).addOnCanceledListener(this.dispatcher);
        }
    }
}
