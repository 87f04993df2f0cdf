/*
 * Carries a suspended IntentEffectCollector.emit call until it resumes. invokeSuspend then records
 * the delivered result and re-enters emit with a null value and itself, and the caller's
 * continuation, given to super, receives the final result.
 */
package app.complaint.changedescription;

import app.checkout.intents.IntentEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitRetryContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final /* synthetic */ IntentEffectCollector this$0;

    public EmitRetryContinuation(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this entry into emit as a resumption, and the other bits of label
        // stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
