/*
 * Abstract task API: queries for result, exception and completion, and listener registration,
 * where failure and success listeners run on a given executor and each registration returns a
 * TaskImpl.
 */
package app.tasks;

import java.util.concurrent.Executor;

public abstract class Task {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isComplete();

    public abstract TaskImpl addOnCompleteListener(CompleteListener completeListener);

    public abstract TaskImpl addOnFailureListener(Executor executor, FailureListener failureListener);

    public abstract TaskImpl addOnSuccessListener(Executor executor, SuccessListener successListener);
}
