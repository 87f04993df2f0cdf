/*
 * Continuation frame that resumes a suspended EffectCollector.emit call, carrying its result and
 * state-machine label.
 */
package app.flow32;

import app.cart.item.EffectCollector;

import kotlin.coroutines.Continuation;

/**
 * Generated continuation helper.
 */
public final class BelnoLinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector flowCollector;

    public BelnoLinContinuation(EffectCollector effectCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flowCollector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so under the Kotlin coroutine convention emit reuses this
        // frame instead of allocating one.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
