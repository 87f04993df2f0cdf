/*
 * Keeps the state of a suspended ShoppingListCollector.emit call. result receives the resumption
 * value, and label keeps the step emit had reached.
 */
package app.paging.flow;

import app.ui.compose2.ShoppingListCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BufferedEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListCollector collector;

    public BufferedEmitContinuation(ShoppingListCollector shoppingListCollector, Continuation continuation) {
        super(continuation);
        this.collector = shoppingListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention for marking a resumed call,
        // leaving the step in the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
