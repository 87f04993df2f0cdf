/*
 * Exposes a fixed Lifecycle through the LifecycleOwner interface. getLifecycle returns the
 * constructor's object each time, with no null check.
 */
package ui.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerAdapter implements LifecycleOwner {

    public final Lifecycle lifecycle;

    public LifecycleOwnerAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
