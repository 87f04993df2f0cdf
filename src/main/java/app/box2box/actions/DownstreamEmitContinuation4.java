/*
 * Holds the resume state for a suspended EffectDispatcher.emit call: when resumed, it stores the
 * incoming result, flags label and calls emit again with itself as continuation.
 */
package app.box2box.actions;

import app.prilanor.EffectDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownstreamEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public final EffectDispatcher collector;
    public int label;

    public DownstreamEmitContinuation4(EffectDispatcher EffectDispatcher, Continuation continuation) {
        super(continuation);
        this.collector = EffectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set, so the lower bits of label keep whatever value they held
        // before.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
