/*
 * Builds a lookup table once, at class load. Code that switches over Lifecycle.Event reads the
 * case index from the event's ordinal slot.
 */
package ui.lifecycle;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle events to the case indices used by switches over them
public abstract class LifecycleEventMappings {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // The table is sized to every event, so any event not set below keeps 0. For example,
        // ON_STOP's slot holds 2 and ON_CREATE's slot holds 0.
        int[] iArr = new int[Lifecycle.Event.values().length];
        // Each catch lets the class still load if that event constant is absent at runtime; its
        // slot then stays 0.
        try {
            iArr[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
