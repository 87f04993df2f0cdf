/*
 * Immutable pairing of an mi.h_2 session with a yh.b0_2 callback.
 */
package ui.swipe;

import yh.b0_2;

public final class ListenerPair {
    public final mi.h_2 session;
    public final b0_2 callback;

    public ListenerPair(mi.h_2 session, b0_2 callback) {
        this.session = session;
        this.callback = callback;
    }
}
