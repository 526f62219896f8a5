/*
 * Holds one outcome of a task (a result, an exception or cancellation) and passes it to listeners
 * through listenerQueue. Each completion method sets complete under lock and then flushes outside
 * it. addListener enqueues before checking complete, so a listener added while the task finishes
 * is run by one flush or the other. Readers take the same lock, so they see complete together with
 * its outcome.
 */
package app.tasks;

import java.util.concurrent.Executor;

/**
 * The task: completes once, with a result, an exception or as canceled; listeners added before or after completion
 * hear of it through listenerQueue.
 */
public final class TaskImpl extends Task {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    /**
     * Set once, by whichever completion method takes the lock first; canceled and exception then
     * tell which outcome it was, and result stays null unless the task succeeded.
     */
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /**
     * Checks run in order: an unfinished task throws TaskStateException, then canceled wins over
     * exception. A failed task rethrows its exception wrapped in TaskRuntimeException, and only a
     * success returns result.
     */
    @Override
    public final Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new TaskStateException("Task is not yet complete");
            }
            if (this.canceled) {
                throw new TaskRuntimeException(new java.util.concurrent.CancellationException("Task is already canceled."));
            }
            if (this.exception != null) {
                throw new TaskRuntimeException(this.exception);
            }
            return this.result;
        }
    }

    // True once the task succeeded (ListenerDispatcher hands results on only then).
    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    @Override
    public final TaskImpl addOnCompleteListener(CompleteListener completeListener) {
        return addListener(new ListenerDispatcher(TaskHandlers.COMPLETE_LISTENER, completeListener));
    }

    @Override
    public final TaskImpl addOnFailureListener(Executor executor, FailureListener failureListener) {
        return addListener(new ListenerDispatcher(executor, failureListener));
    }

    @Override
    public final TaskImpl addOnSuccessListener(Executor executor, SuccessListener successListener) {
        return addListener(new ListenerDispatcher(executor, successListener));
    }

    public final TaskImpl addOnCanceledListener(CancelListener cancelListener) {
        return addListener(new ListenerDispatcher(TaskHandlers.FAILURE_LISTENER, cancelListener));
    }

    // A task made by continuation.then(result) once this one succeeds; its outcome becomes the returned task's.
    public final TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        addListener(new ListenerDispatcher(executor, continuation, next));
        return next;
    }

    /**
     * The callback must be enqueued before the complete check. Checking first would let a
     * completion land in between, and its flush would miss this callback until another flush.
     */
    private TaskImpl addListener(TaskCompleteCallback callback) {
        this.listenerQueue.add(callback);
        synchronized (this.lock) {
            if (!this.complete) {
                return this;
            }
        }
        this.listenerQueue.flush(this);
        return this;
    }

    /**
     * Throws where trySetResult returns false; either way the first outcome stays.
     */
    public final void setResult(Object value) {
        if (!trySetResult(value)) {
            throw new TaskStateException("Task is already complete");
        }
    }

    public final boolean trySetResult(Object value) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = value;
        }
        // The flush happens after the lock is released, so listener code never runs while holding
        // lock.
        this.listenerQueue.flush(this);
        return true;
    }

    public final void setException(Exception failure) {
        // Unlike a result, an exception has no try form here: completing an already complete task
        // throws TaskStateException.
        app.checks.Preconditions.checkNotNull(failure, "Exception must not be null");
        synchronized (this.lock) {
            if (this.complete) {
                throw new TaskStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = failure;
        }
        this.listenerQueue.flush(this);
    }

    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
        }
        this.listenerQueue.flush(this);
        return true;
    }
}
