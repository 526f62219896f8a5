/*
 * Maps a success value to a further Task through then.
 */
package app.tasks;

public interface SuccessContinuation {
    Task then(Object obj);
}
