/*
 * Implements IndirectPointerEvent by holding an Android MotionEvent together with a list of
 * pointer changes and a pointer count, and the list must not be empty.
 */
package app.pointer;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class AndroidIndirectPointerEvent implements IndirectPointerEvent {
    public final ArrayList changes;
    public final MotionEvent event;
    public final int pointerCount;

    public AndroidIndirectPointerEvent(ArrayList changes, int pointerCount, MotionEvent event) {
        this.changes = changes;
        this.pointerCount = pointerCount;
        this.event = event;
        // The fields are assigned first, but when this check throws, the object never reaches a
        // caller.
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("changes cannot be empty");
        }
    }

    @Override
    public final List getChanges() {
        // Returns the stored list itself, so callers share that same ArrayList.
        return this.changes;
    }

    @Override
    public final int getPointerCount() {
        return this.pointerCount;
    }
}
