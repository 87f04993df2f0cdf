/*
 * Pairs a Lifecycle with a new empty list of pending entries created for each instance.
 */
package savedstate;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

public final class PendingRestoreHolder {
    public final ArrayList pending;
    public final Lifecycle owner;

    public PendingRestoreHolder(Lifecycle lifecycle) {
        this.owner = lifecycle;
        this.pending = new ArrayList();
    }
}
