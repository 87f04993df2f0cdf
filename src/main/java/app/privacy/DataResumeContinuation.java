/*
 * Resume state for an EffectCollector's emit: when resumed, invokeSuspend writes the value to
 * result, ORs Integer.MIN_VALUE into label and calls emit on the held collector with null and this
 * object.
 */
package app.privacy;

import app.cart.item.EffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectCollector source;

    public DataResumeContinuation(EffectCollector source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
