/*
 * Base for an operation queued on a ComplaintDetailRenderer. Subclasses supply execute and
 * isReady, and cancel clears the result and removes the operation from the renderer's
 * pendingOperations list.
 */
package auth.internal.parcels;

import android.os.Bundle;

import common.ChannelRef;

public abstract class PendingOperation {
    public final ComplaintDetailRenderer client;
    public final ComplaintDetailRenderer clientRef;
    public Boolean result;
    public boolean done;
    public final int requestCode;
    public final Bundle extras;

    public PendingOperation(ComplaintDetailRenderer client,
                            int requestCode,
                            Bundle extras) {
        this.client = client;
        this.clientRef = client;
        // result starts as TRUE and done starts false; within this class only clearResult changes
        // result, setting it to null.
        this.result = Boolean.TRUE;
        this.done = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract void execute(ChannelRef channel);

    public abstract boolean isReady();

    /** Clears the result and removes this operation from the client's pending list. */
    public final void cancel() {
        clearResult();
        // Removal locks the list itself, so any other code that touches pendingOperations must
        // lock that same object.
        synchronized (clientRef.pendingOperations) {
            clientRef.pendingOperations.remove(this);
        }
    }

    public final void clearResult() {
        synchronized (this) {
            result = null;
        }
    }
}
