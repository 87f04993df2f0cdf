/*
 * Callback invoked with a WorkSpec and the Constraint value that now applies to it.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec target, Constraint constraint);
}
