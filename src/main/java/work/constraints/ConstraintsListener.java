package work.constraints;

import app.messaging.internal.p_2;

/**
 * Called with the target and its new constraint state, either the met instance or an unmet value
 * with a reason.
 */
public interface ConstraintsListener {
    void onConstraintsChanged(p_2 target, Constraint constraint);
}
