/*
 * Two parallel arrays, values and thread context elements, each of slotCount entries, all
 * initially null.
 */
package app.module;

import kotlinx.coroutines.ThreadContextElement;

public final class SlotArrays {
    public final Object[] values;
    public final ThreadContextElement[] jobs;

    public SlotArrays(int slotCount, kotlin.coroutines.CoroutineContext context) {
        this.values = new Object[slotCount];
        this.jobs = new ThreadContextElement[slotCount];
    }
}
