package app.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The close() of an ExecutorService, for executors on platforms whose ExecutorService has no
 * close() of its own: shuts the executor down and waits until its tasks have finished.
 */
public final class ExecutorShutdown {
    private ExecutorShutdown() {
    }

    /**
     * Calls shutdown() and waits for termination. An interrupt while waiting cancels the running
     * tasks with shutdownNow() once, keeps waiting, and sets the thread's interrupt flag again at
     * the end. Does nothing when the executor is already terminated.
     */
    public static void shutdown(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
