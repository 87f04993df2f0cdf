/*
 * Continuation for a suspended emit on VerifiedPaymentIntentFilter: when resumed, it saves the
 * result and calls emit again, passing itself.
 */
package chat.ui;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.intents.filter.VerifiedPaymentIntentFilter;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Collector whose emit is re-entered on each resumption.
     */
    public final VerifiedPaymentIntentFilter collector;

    public EmitContinuation(VerifiedPaymentIntentFilter verifiedPaymentIntentFilter, Continuation continuation) {
        super(continuation);
        this.collector = verifiedPaymentIntentFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumption so emit() continues from its saved state
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
