/*
 * Shared idle marker that remove() writes into the flow mapper's state.
 */
package app.backpress;

import app.qualifier.QualifierFactory;

public final class IdleState {
    public static final IdleState IDLE;

    @Override
    public final String toString() {
        return "Idle()";
    }

    static {
        IDLE = new IdleState();
    }
}
