package savedstate;

import androidx.lifecycle.t_2;

import java.util.ArrayList;

/**
 * Holds the lifecycle and the list of restores waiting on it; the list starts empty.
 */
public final class PendingRestoreHolder {
    public final ArrayList pending;
    public final t_2 owner;

    public PendingRestoreHolder(t_2 lifecycle) {
        this.owner = lifecycle;
        this.pending = new ArrayList();
    }
}
