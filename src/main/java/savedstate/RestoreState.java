/*
 * Mutable holder of an h_2 reference and a count, starting as null and 0.
 */
package savedstate;

import app.intent2.h_2;

public final class RestoreState {
    public h_2 callbacks;
    public int pendingCount;
}
