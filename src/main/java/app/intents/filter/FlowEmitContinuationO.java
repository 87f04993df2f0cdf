/*
 * Keeps the resume state of a suspended VerifiedPaymentIntentFilter.emit; invokeSuspend stores the
 * outcome in result, sets the sign bit of label and re-enters emit on the stored filter.
 */
package app.intents.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationO extends ContinuationImpl {
    public final VerifiedPaymentIntentFilter collector;
    public Object result;
    public int label;

    public FlowEmitContinuationO(VerifiedPaymentIntentFilter verifiedPaymentIntentFilter, Continuation continuation) {
        super(continuation);
        this.collector = verifiedPaymentIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
