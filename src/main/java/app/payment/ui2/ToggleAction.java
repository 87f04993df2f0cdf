/*
 * Flips a Boolean: invoking it with a Boolean writes the opposite value into the target state
 * flow, e.g. true sets false. Every mode branch does the same write.
 */
package app.payment.ui2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToggleAction implements Function1 {
    /**
     * Picks a branch in invoke, but all branches behave alike, so any value gives the same result.
     */
    public final /* synthetic */ int mode;

    public final /* synthetic */ MutableStateFlow target;

    public /* synthetic */ ToggleAction(MutableStateFlow state, int i) {
        this.mode = i;
        this.target = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object objValueOf;
        switch (this.mode) {
            case 0:
                // A non-Boolean argument throws ClassCastException, and null throws
                // NullPointerException on unboxing.
                objValueOf = Boolean.valueOf(!((Boolean) obj).booleanValue());
                this.target.setValue(objValueOf);
                return Unit.INSTANCE;
            case 1:
                objValueOf = Boolean.valueOf(!((Boolean) obj).booleanValue());
                this.target.setValue(objValueOf);
                return Unit.INSTANCE;
            default:
                objValueOf = Boolean.valueOf(!((Boolean) obj).booleanValue());
                this.target.setValue(objValueOf);
                return Unit.INSTANCE;
        }
    }
}
