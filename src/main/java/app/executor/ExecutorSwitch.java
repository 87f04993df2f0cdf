package app.executor;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour is fixed at construction by a mode number.
 */
public final class ExecutorSwitch implements Executor {
    /**
     * Any value other than 0 selects the shared executor.
     */
    public final int switching_field;

    public ExecutorSwitch(int i) {
        this.switching_field = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        // 0 runs on the calling thread; any other value hands off to the shared executor.
        switch (this.switching_field) {
            case 0:
                runnable.run();
                return;
            default:
                androidx.arch.core.executor.ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
                return;
        }
    }
}
