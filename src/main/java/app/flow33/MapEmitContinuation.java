/*
 * Stores the progress of a suspended emit on its collector so the call can be resumed, with the
 * resumed value placed in result before emit is re-entered.
 */
package app.flow33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for app.viewmodel.effects2.IntentEffectCollector.emit.
 */
public final class MapEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public MapEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Keeps the low bits of label, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
