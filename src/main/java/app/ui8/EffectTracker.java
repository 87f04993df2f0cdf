package app.ui8;

import java.util.Set;

import app.common4.a2_2;
import app.common4.z1_2;

/**
 * Keeps a shared set of members and a growable list of pending a2_2 entries. The list starts with
 * 16 slots.
 */
public final class EffectTracker implements z1_2 {
    public final Set members;
    public final b3.f_2 pending = new b3.f_2(new a2_2[16]);

    public EffectTracker(Set set) {
        this.members = set;
    }

    public final b3.f_2 getPendingActions() {
        return this.pending;
    }

    // Removes every pending observer from the tracked set and forwards the call to it.
    @Override
    public final void d() {
        b3.f_2 vector = this.pending;
        Object[] items = vector.a;
        // Only the first c slots of the backing array are live, so the loop is bounded by c and
        // not by the array length.
        int size = vector.c;
        for (int i = 0; i < size; i++) {
            z1_2 observer = ((a2_2) items[i]).a;
            // Removal happens first, so the observer is already out of members while its own d
            // runs.
            this.members.remove(observer);
            observer.d();
        }
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }
}
