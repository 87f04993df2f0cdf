/*
 * Holds the state of a suspended FlowCollector.emit call. ContinuationImpl keeps the caller's
 * continuation passed to the constructor, and invokeSuspend re-enters emit with a null value and
 * this object.
 */
package app.complaint3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ResultEmitContinuation(FlowCollector actionEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the top bit of label and leaves its step bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
