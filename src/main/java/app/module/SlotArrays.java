package app.module;

import app.di16.y1_2;

public final class SlotArrays {
    public final Object[] values;
    public final y1_2[] jobs;

    /**
     * Both arrays share the same length, slotCount; context is not stored.
     */
    public SlotArrays(int slotCount, kotlin.coroutines.CoroutineContext context) {
        this.values = new Object[slotCount];
        this.jobs = new y1_2[slotCount];
    }
}
