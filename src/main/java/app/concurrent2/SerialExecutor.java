/*
 * Queues commands under the lock of the tasks deque and submits one shared DispatchRunnable, built
 * around this executor, to the delegate. When state is 1 or 2, a command is wrapped, queued, and
 * the runner is submitted; when state is 3 or 4, the command is only appended. If the delegate
 * throws, the wrapped command is taken back while it is still queued. After a successful submit,
 * state moves from 2 to 3, but only if sequence has not changed in the meantime.
 */
package app.concurrent2;

import app.dispatch5.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {

    public final ArrayDeque tasks;
    public final Executor delegate;
    public final DispatchRunnable runner;
    /**
     * Values used here: 1 at construction, 2 after queuing a wrapped command, and 3 after the
     * delegate accepted the runner; 3 and 4 both mean append only.
     */
    public int state;
    /**
     * Read under the lock when a command is submitted, and compared afterwards. A different value
     * means the 2-to-3 step is skipped.
     */
    public long sequence;

    public SerialExecutor(Executor delegate) {
        this.tasks = new ArrayDeque();
        this.runner = new DispatchRunnable(5, this);
        this.state = 1;
        this.sequence = 0L;
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final void execute(Runnable command) {
        if (command == null) {
            throw new NullPointerException();
        }
        long sequenceAtSubmit;
        DispatchRunnable submitted;
        synchronized (this.tasks) {
            int current = this.state;
            if (current == 4 || current == 3) {
                this.tasks.add(command);
                return;
            }
            sequenceAtSubmit = this.sequence;
            // Kept as a separate reference so that, if the submit fails, exactly this queued entry
            // can be found and removed.
            submitted = new DispatchRunnable(4, command);
            this.tasks.add(submitted);
            this.state = 2;
        }
        try {
            // Called outside the lock, so a delegate that runs the runner inline does so without
            // this thread holding the tasks monitor.
            this.delegate.execute(this.runner);
        } catch (RuntimeException | Error ex) {
            // On rejection, take back the task queued above; rethrow unless it was still ours to remove.
            synchronized (this.tasks) {
                int current = this.state;
                boolean removed = (current == 1 || current == 2) && this.tasks.removeLastOccurrence(submitted);
                // Example: a RejectedExecutionException with removed true is rethrown; with
                // removed false it is swallowed and execute returns normally. Any other exception
                // or Error is always rethrown.
                if (!(ex instanceof RejectedExecutionException) || removed) {
                    throw ex;
                }
            }
            return;
        }
        // This unlocked read only filters the common case; the locked check below makes the
        // decision.
        if (this.state == 2) {
            synchronized (this.tasks) {
                if (this.sequence == sequenceAtSubmit && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }
}
