/*
 * Holds the suspended state of VerifiedUserPaymentCollector.emit. invokeSuspend stores the resume
 * value, then calls emit again with itself so the collector continues from its step.
 */
package flow.emit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitStepTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final VerifiedUserPaymentCollector collector;

    public EmitStepTwo(VerifiedUserPaymentCollector verifiedUserPaymentCollector, Continuation continuation) {
        super(continuation);
        this.collector = verifiedUserPaymentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals a resume, and the low bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
