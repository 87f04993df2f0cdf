/*
 * Resumes VerifiedPaymentIntentFilter.emit after a suspension. invokeSuspend keeps the outcome in
 * result, flags label and calls emit again with null as the value and itself as the continuation.
 */
package app.flow.emit11;

import app.intents.filter.VerifiedPaymentIntentFilter;

public final class ProxyEmitterContinuationS extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VerifiedPaymentIntentFilter collector;

    public ProxyEmitterContinuationS(VerifiedPaymentIntentFilter verifiedPaymentIntentFilter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = verifiedPaymentIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object t) {
        this.result = t;
        // The sign bit tells emit that it is resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        // The OR above keeps label's low 31 bits, so 2 becomes -2147483646.
        return this.collector.emit(null, this);
    }
}
