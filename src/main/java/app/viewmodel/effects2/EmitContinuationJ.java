/*
 * Suspension frame for a call to the held collector's emit; resuming records the result and calls
 * emit again with this frame.
 */
package app.viewmodel.effects2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final FlowCollector collector;

    public EmitContinuationJ(FlowCollector intentEffectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and lower state bits are preserved.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
