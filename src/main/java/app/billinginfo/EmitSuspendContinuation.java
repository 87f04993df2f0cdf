/*
 * Continuation for a suspended BillingInfoCollector emit: invokeSuspend saves the resumed value,
 * flags label with its top bit and calls owner.emit again, passing null for the value and itself
 * as continuation.
 */
package app.billinginfo;

import kotlin.coroutines.Continuation;

public final class EmitSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BillingInfoCollector owner;

    public EmitSuspendContinuation(BillingInfoCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption for the owner's emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
