package app.navigation20;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one shared reference, initially null, that threads can swap atomically.
 */
public final class PendingRequestHolder {
    public final AtomicReference reference = new AtomicReference(null);

}
