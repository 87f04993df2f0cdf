/*
 * Counts extra copies of a kotlinx.io segment in the volatile field b. The count changes without
 * locks through an atomic field updater, so several threads can add and remove copies.
 */
package pf1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class f_2 extends kotlinx.io.SegmentCopyTracker {
    public static final AtomicIntegerFieldUpdater c = AtomicIntegerFieldUpdater.newUpdater(f_2.class, "b");
    public volatile int b;


    @Override
    public final void addCopy() {
        c.incrementAndGet(this);
    }

    @Override
    public final boolean getShared() {
        return this.b > 0;
    }

    // Decrements the shared copy count; false when no copy was counted.
    @Override
    public final boolean removeCopy() {
        if (this.b == 0) {
            return false;
        }
        int decrementAndGet = c.decrementAndGet(this);
        if (decrementAndGet >= 0) {
            return true;
        }
        // A result of -1 means another caller used up the count between the zero check and the
        // decrement, so b goes back to 0 and no copy is reported. Anything lower throws. For
        // example, with b at 1, two callers pass the check, and the second decrement gives -1.
        if (decrementAndGet != -1) {
            throw new IllegalStateException("Shared copies count is negative: " + (decrementAndGet + 1));
        }
        this.b = 0;
        return false;
    }
}
