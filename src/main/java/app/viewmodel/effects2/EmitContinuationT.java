/*
 * Suspension frame for a call to the held collector's emit; resuming records the result and calls
 * emit again with this frame.
 */
package app.viewmodel.effects2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationT extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlowCollector collector;

    public EmitContinuationT(FlowCollector actionEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of stateBits is set; its lower bits are preserved.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
