/*
 * Resumption object for IntentEffectCollector.emit. Each resume stores the result and sets the
 * sign bit of labelState while keeping its lower bits, so label 2 becomes -2147483646. It then
 * calls emit with a null value and itself, returning what emit returns.
 */
package shoppinglist.ui;

import app.box2box.navigation.IntentEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShoppingListFlowCollector extends ContinuationImpl {
    public final IntentEffectCollector collector;
    public Object result;
    public int labelState;

    public ShoppingListFlowCollector(IntentEffectCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
