/*
 * A toggle action: when invoked, it passes the negation of the captured value to the captured
 * callback. A value of true therefore reports false, and false reports true.
 */
package app.catalog.param;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertedBooleanAction implements Function0 {
    public final Function1 $callback;
    public final int classId;
    public final boolean $value;

    public InvertedBooleanAction(int i, Function1 function1, boolean z) {
        this.classId = i;
        this.$callback = function1;
        this.$value = z;
    }

    @Override
    public final Object invoke() {
        // Every classId, including values outside 0 to 2, leads to the same negate-and-call step,
        // so classId does not change the outcome.
        switch (this.classId) {
            case 0:
                this.$callback.invoke(Boolean.valueOf(!this.$value));
                break;
            case 1:
                this.$callback.invoke(Boolean.valueOf(!this.$value));
                break;
            case 2:
                this.$callback.invoke(Boolean.valueOf(!this.$value));
                break;
            default:
                this.$callback.invoke(Boolean.valueOf(!this.$value));
                break;
        }
        return Unit.INSTANCE;
    }
}
