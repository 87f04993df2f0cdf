/*
 * Keeps the state of a suspended FlowCollector.emit call; when resumed, invokeSuspend stores the
 * result in result, sets label's sign bit to mark re-entry, and calls emit again on the stored
 * collector with this continuation.
 */
package app.flow.emit8;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class GEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public GEmitContinuation(FlowCollector actionEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
