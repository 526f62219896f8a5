package app.executors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread; kind tells the shared instances apart.
 */
public final class CompleteExecutor implements Executor {
    public final int kind;

    public CompleteExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
