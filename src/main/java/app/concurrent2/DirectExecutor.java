/*
 * Runs each runnable at once on the calling thread. The kind value picks a switch branch, and both
 * branches call run() directly.
 */
package app.concurrent2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {

    public static volatile DirectExecutor INSTANCE;
    public final int kind;

    public DirectExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                runnable.run();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
