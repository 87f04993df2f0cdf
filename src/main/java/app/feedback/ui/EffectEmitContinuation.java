/*
 * Resumption state for a suspended EffectCollector.emit call: the resumed value, a label and the
 * collector to re-enter.
 */
package app.feedback.ui;

import app.cart.item.EffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EffectEmitContinuation extends ContinuationImpl {
    public final EffectCollector $collector;
    public int label;
    public Object result;

    public EffectEmitContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.$collector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; only this continuation, with result and the flagged label,
        // goes back to emit.
        return this.$collector.emit(null, this);
    }
}
