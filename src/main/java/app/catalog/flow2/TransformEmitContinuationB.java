/*
 * Holds the resume state for a suspended IntentMapperCollector emit and calls that emit again when
 * the coroutine resumes.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformEmitContinuationB extends ContinuationImpl {
    public final IntentMapperCollector outer;
    public Object result;
    public int label;

    public TransformEmitContinuationB(IntentMapperCollector intentMapperCollector, Continuation continuation) {
        super(continuation);
        this.outer = intentMapperCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resume value, because emit is called with null and must find that value on
        // this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
