/*
 * Resumable state for one emit call on a FlowCollector. On resumption it keeps the delivered value
 * and hands control straight back to emit with itself as the continuation.
 */
package app.flow33;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for app.viewmodel.effects2.IntentEffectCollector.emit.
 */
public final class TransformEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public TransformEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Turns the top bit on and keeps the step, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
