package app.mvi;

import app.ui2.AtomicCounters;
import java.util.concurrent.atomic.AtomicInteger;
import rj.NodePool;

public final class OneShotEvent {

    public final Object value;

    public final NodePool consumedFlag;

    public OneShotEvent(Object obj) {
        this.value = obj;
        this.consumedFlag = new NodePool(4);
    }

    // Hands out the value only on the first call; later calls get null.
    public final Object consume() {
        // compareAndSet from 0 to 1 lets exactly one caller win, even when several threads call at
        // once.
        if (((AtomicInteger) this.consumedFlag.value).compareAndSet(0, 1)) {
            return this.value;
        }
        return null;
    }

    @Override
    public final String toString() {
        boolean z = false;
        NodePool nodePool = this.consumedFlag;
        // Reports consumption without setting the flag, so calling toString does not consume the
        // value.
        if (AtomicCounters.get((AtomicInteger) nodePool.value) != 0) {
            z = true;
        }
        return "EventWithValue(" + this.value + ", consumed=" + z + ")";
    }
}
