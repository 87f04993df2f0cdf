/*
 * Holds the state of a suspended EffectCollector.emit. When resumed, invokeSuspend keeps the
 * incoming value in result, flags label and passes this object back to emit, so that emit
 * continues from the saved label rather than from its start.
 */
package app.flow.collect;

import kotlin.coroutines.Continuation;
import app.cart.item.EffectCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final EffectCollector emitter;
    public Object result;
    public int label;

    public CollectEmitContinuation(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.emitter = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
