/*
 * Keeps the state of a suspended ShoppingListEffectMapper.emit call. When it is resumed,
 * invokeSuspend stores the delivered value, marks label and calls emit again, passing a null item
 * and this object.
 */
package app.auth.form;

import app.flow.emit5.ShoppingListEffectMapper;

public final class EmitCollectorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final ShoppingListEffectMapper collector;

    /**
     * Resume position of the emit call; its sign bit is set on every resumption.
     */
    public int label;

    public Object result;

    public EmitCollectorContinuation(ShoppingListEffectMapper shoppingListEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = shoppingListEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the resumption before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
