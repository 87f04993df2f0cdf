/*
 * Runs when the two-second pause delay expires and forwards itself, wrapped in a DispatchRunnable
 * with code 10, to the holder host's scheduler, carrying both pause timestamps.
 */
package app.bridge;

import app.dispatch5.DispatchRunnable;
import app.messaging.internal.TaskHolder;

public final class DelayedPauseTask implements Runnable {

    public final long pauseTime;

    public final long scheduledAt;

    public final TaskHolder holder;

    public DelayedPauseTask(TaskHolder taskHolder, long scheduledAt, long pauseTime) {
        this.holder = taskHolder;
        this.scheduledAt = scheduledAt;
        this.pauseTime = pauseTime;
    }

    @Override
    public final void run() {
        ((ActivityHost) this.holder.secondary).scheduler().post(new DispatchRunnable(10, this));
    }
}
