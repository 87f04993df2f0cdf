/*
 * Holds the state of a suspended IntentTransformCollector.emit call; when resumed, it stores the
 * result and calls emit again with itself.
 */
package app.flow.ops;

import app.checkout.intent.IntentTransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resumes a suspended emit call on the collector.
public final class FifthEmitContinuation extends ContinuationImpl {

    public int label;
    public final IntentTransformCollector collector;
    public Object result;

    public FifthEmitContinuation(IntentTransformCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the low 31 bits, so a label
        // of 1 becomes -2147483647.
        label |= Integer.MIN_VALUE;

        return collector.emit(null, this);
    }
}
