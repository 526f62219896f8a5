/*
 * Forwards a task's outcome into taskSource: failure sets its exception, success its result, and
 * cancel tries to cancel it. onComplete builds a TaskRunnable over this adapter and the task and
 * runs it at once on the calling thread, with no executor.
 */
package app.tasks;

import app.runnables.TaskRunnable;

import com.google.mlkit.common.sdkinternal.zzg;

public final class TaskListenerAdapter implements FailureListener, SuccessListener, CancelListener, TaskCompleteCallback {
    public final zzg helper;
    public final TaskImpl taskSource;

    public TaskListenerAdapter(zzg helper, TaskImpl taskSource) {
        this.helper = helper;
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Task task) {
        new TaskRunnable(6, this, task, false).run();
    }

    @Override
    public final void onFailure(Exception exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void onSuccess(Object result) {
        this.taskSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.taskSource.trySetCanceled();
    }
}
