/*
 * Holds the resume value and label of a suspended StateMappingCollector emit, and calls that emit
 * again with itself once resumed.
 */
package app.errors2;

import app.checkout.state.StateMappingCollector;
import kotlin.coroutines.Continuation;

public final class ReposEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateMappingCollector emitter;

    public ReposEmitContinuation(StateMappingCollector stateMappingCollector, kotlin.coroutines.Continuation continuation) {
        this.emitter = stateMappingCollector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Emit receives a null value plus this object, which carries the stored label and result.
        return this.emitter.emit(null, this);
    }
}
