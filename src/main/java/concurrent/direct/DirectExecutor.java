package concurrent.direct;

import java.util.concurrent.Executor;

/**
 * Executor that executes in the calling thread.
 */
public final class DirectExecutor implements Executor {

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    /**
     * Runs synchronously on the caller's thread; exceptions propagate to the caller.
     */
    @Override public final void execute(Runnable command) {
        command.run();
    }
}
