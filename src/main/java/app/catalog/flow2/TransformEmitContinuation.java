/*
 * Holds the resume state for a suspended IntentMapperCollector emit and calls that emit again when
 * the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitContinuation extends ContinuationImpl {
    public final IntentMapperCollector outer;
    public Object result;
    public int label;

    public TransformEmitContinuation(IntentMapperCollector intentMapperCollector, Continuation continuation) {
        super(continuation);
        this.outer = intentMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit of label, leaving the lower bits. emit gets null and reads
        // its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
