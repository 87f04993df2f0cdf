/*
 * A FutureTask meant for a priority queue: high-priority tasks sort first, and within the same
 * priority tasks sort by an index taken from the shared TrueFlagEmitCont.taskIndexCounter at
 * construction. One constructor wraps a Callable and logs failures with a fixed message. The other
 * wraps a Runnable with a null result and logs failures with a message from the caller. Failures
 * are logged through the owner's logger before the future stores them.
 */
package app.bridge;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final TrueFlagEmitCont owner;
    public final String exceptionMessage;
    /**
     * Field initializers run before the constructor bodies, so index is already set when the
     * overflow check reads it; each new task takes the next counter value.
     */
    public final long index = TrueFlagEmitCont.taskIndexCounter.getAndIncrement();
    public final boolean highPriority;

    public PrioritizedTask(TrueFlagEmitCont trueFlagEmitCont, Callable callable, boolean highPriority) {
        super(callable);
        this.owner = trueFlagEmitCont;
        this.exceptionMessage = "Task exception on worker thread";
        this.highPriority = highPriority;
        // After Long.MAX_VALUE the counter wraps to negative values, so later tasks would sort
        // ahead of earlier ones.
        if (this.index == Long.MAX_VALUE) {
            trueFlagEmitCont.logger().error.log("Tasks index overflow");
        }
    }

    // High-priority tasks sort first; otherwise tasks keep their submission order.
    public final int compareTo(Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        boolean isHighPriority = this.highPriority;
        if (isHighPriority != other.highPriority) {
            // Example: this task normal and the other high-priority gives 1, so this task sorts
            // after it.
            return !isHighPriority ? 1 : -1;
        } else {
            long thisIndex = this.index;
            long otherIndex = other.index;
            if (thisIndex < otherIndex) {
                return -1;
            }
            // Reached only when both indexes are equal.
            if (thisIndex <= otherIndex) {
                this.owner.logger().warn.logWithValue(this.index, "Two tasks share the same index. index");
                return 0;
            }
            return 1;
        }
    }

    /**
     * The failure is logged with exceptionMessage first; super.setException then stores it, so
     * get() throws ExecutionException.
     */
    public final void setException(Throwable throwable) {
        this.owner.logger().error.logWithValue(throwable, this.exceptionMessage);
        super.setException(throwable);
    }

    public PrioritizedTask(TrueFlagEmitCont trueFlagEmitCont, Runnable runnable, boolean highPriority, String message) {
        super(runnable, null);
        this.owner = trueFlagEmitCont;
        this.exceptionMessage = message;
        this.highPriority = highPriority;
        if (this.index == Long.MAX_VALUE) {
            trueFlagEmitCont.logger().error.log("Tasks index overflow");
        }
    }
}
