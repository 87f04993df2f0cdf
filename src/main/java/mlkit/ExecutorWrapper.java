package mlkit;

import app.ui.compat.ExecutorDelegate;

import java.util.concurrent.ExecutorService;

/**
 * An {@link ExecutorService} that hands every call to the executor it wraps; ExecutorDelegate
 * forwards the ExecutorService calls, this class holds the executor and forwards execute().
 */
public class ExecutorWrapper extends ExecutorDelegate {
    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
