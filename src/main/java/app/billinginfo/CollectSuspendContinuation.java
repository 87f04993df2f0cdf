/*
 * Continuation object for a suspended IntentEffectMapper emit; each resumption saves the incoming
 * value in result, sets the sign bit of label and hands control back to owner.emit with this
 * continuation.
 */
package app.billinginfo;

import app.wizard.effects.IntentEffectMapper;
import kotlin.coroutines.Continuation;

public final class CollectSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectMapper owner;

    public CollectSuspendContinuation(IntentEffectMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption for the owner's emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
