package app.flow32;

import app.cart.item.EffectCollector;

import app.coroutines.impl.Continuation;

/**
 * Generated continuation helper.
 */
public final class BelnoLinContinuation extends Continuation {
    public Object result;
    public int label;
    public final EffectCollector flowCollector;

    public BelnoLinContinuation(EffectCollector effectCollector, app.coroutines.context.Continuation continuation) {
        super(continuation);
        this.flowCollector = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call, so emit continues from its saved
        // label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
