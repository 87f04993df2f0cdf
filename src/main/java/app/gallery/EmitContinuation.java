/*
 * Resumes VerifiedPaymentIntentFilter.emit. It stores the delivered result, sets the sign bit of
 * label, e.g. 1 becoming 0x80000001, and re-enters emit with a null value and this object.
 */
package app.gallery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.intents.filter.VerifiedPaymentIntentFilter;

/**
 * Continuation state for {@link VerifiedPaymentIntentFilter#emit}.
 */
public final class EmitContinuation extends ContinuationImpl {

    // Suspension state
    public Object result;
    public int label;
    public final VerifiedPaymentIntentFilter collector;

    public EmitContinuation(VerifiedPaymentIntentFilter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
