/*
 * Flow collector that runs a stored action on chosen emissions and returns Unit at once without
 * suspending. kind picks the rule: kind 0 fires on every value, and any other kind fires only on
 * values of magnitude one.
 */
package app.gallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {

    public ActionCollector(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                // Any emitted value triggers the action.
                if (this.action != null) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                // The value must be a Number, or the cast throws. e.g. 1 and -1 fire the action,
                // while 0 and 2 do not; a 64-bit value is truncated to int first.
                if (Math.abs(((Number) value).intValue()) == 1) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    // Arguments
    public final int kind;
    public final Function0 action;

}
