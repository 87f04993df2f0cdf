/*
 * Table from Lifecycle.Event ordinals to branch numbers for a switch: ON_RESUME gives 1, ON_PAUSE
 * gives 2, every other event 0.
 */
package app.web;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapping {
    // switch branch per lifecycle event ordinal; 0 means no branch
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        // Each entry is guarded so an event constant absent at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
