/*
 * Suspension state for EffectRouter.emit that links to the caller's continuation. On resume it
 * stores the value in result and calls emit again with itself.
 */
package app.watchdog.state;

import buyback.effects.EffectRouter;

public final class PriceEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final EffectRouter collector;

    public PriceEmitContinuation(EffectRouter effectRouter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = effectRouter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in 0x80000000 sets only the sign bit and leaves label's lower 31 bits unchanged.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
