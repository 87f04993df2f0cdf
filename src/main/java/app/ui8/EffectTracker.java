package app.ui8;

import java.util.Set;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.MutableVector;

/**
 * Keeps a shared set of members and a growable list of pending RememberObserverHolder entries. The list starts with
 * 16 slots.
 */
public final class EffectTracker implements RememberObserver {
    public final Set members;
    public final MutableVector pending = new MutableVector(new RememberObserverHolder[16], 0);

    public EffectTracker(Set set) {
        this.members = set;
    }

    public final MutableVector getPendingActions() {
        return this.pending;
    }

    // Removes every pending observer from the tracked set and forwards the call to it.
    @Override
    public final void onRemembered() {
        MutableVector vector = this.pending;
        Object[] items = vector.content;
        // Only the first size slots of the backing array are live, so the loop is bounded by the size and
        // not by the array length.
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            RememberObserver observer = ((RememberObserverHolder) items[i]).getWrapped();
            // Removal happens first, so the observer is already out of members while its own
            // onRemembered runs.
            this.members.remove(observer);
            observer.onRemembered();
        }
    }

    @Override
    public final void onForgotten() {
    }

    @Override
    public final void onAbandoned() {
    }
}
