/*
 * Holds the suspended state of a MappingCollector.emit call. When resumed, it stores the result
 * and calls emit again with itself, so emit continues from the saved label.
 */
package app.coroutine.fetch;

import app.support.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector flow;

    public EmitContinuation(MappingCollector state, Continuation continuation) {
        super(continuation);
        this.flow = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
