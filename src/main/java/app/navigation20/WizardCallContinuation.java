/*
 * Holds the paused state of the second order form submit action's resolveAction call; when resumed
 * it keeps the result, flags label and calls resolveAction again with itself.
 */
package app.navigation20;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WizardCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderFormSubmitAction2 owner;

    public WizardCallContinuation(OrderFormSubmitAction2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveAction(null, this);
    }
}
