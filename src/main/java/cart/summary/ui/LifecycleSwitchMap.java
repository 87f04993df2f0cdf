/*
 * Maps Lifecycle.Event ordinals to switch labels: ON_RESUME gives 1, ON_PAUSE gives 2, and every
 * other event gives 0. Each NoSuchFieldError is swallowed, so a missing constant leaves its slot
 * at 0 instead of failing class initialisation.
 */
package cart.summary.ui;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
