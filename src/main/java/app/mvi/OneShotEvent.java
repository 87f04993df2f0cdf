package app.mvi;

import java.util.concurrent.atomic.AtomicInteger;

public final class OneShotEvent {

    public final Object value;

    public final AtomicInteger consumedFlag;

    public OneShotEvent(Object obj) {
        this.value = obj;
        this.consumedFlag = new AtomicInteger(0);
    }

    // Hands out the value only on the first call; later calls get null.
    public final Object consume() {
        // compareAndSet from 0 to 1 lets exactly one caller win, even when several threads call at
        // once.
        if (this.consumedFlag.compareAndSet(0, 1)) {
            return this.value;
        }
        return null;
    }

    @Override
    public final String toString() {
        boolean z = false;
        AtomicInteger nodePool = this.consumedFlag;
        // Reports consumption without setting the flag, so calling toString does not consume the
        // value.
        if (nodePool.get() != 0) {
            z = true;
        }
        return "EventWithValue(" + this.value + ", consumed=" + z + ")";
    }
}
