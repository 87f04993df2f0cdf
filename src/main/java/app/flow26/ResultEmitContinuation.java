/*
 * Continuation that stores the resumed result and re-enters emit on the held collector, passing
 * null as the value and itself as the continuation.
 */
package app.flow26;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;

    public Object result;

    public int label;

    public ResultEmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the sign bit of label.
        label |= Integer.MIN_VALUE;
        return emitter.emit((Object)null, (kotlin.coroutines.Continuation)this);
    }
}
