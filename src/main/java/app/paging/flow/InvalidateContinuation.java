/*
 * Suspension record for ShoppingListRepository.invalidate. It keeps result and label, plus a long,
 * so the call can pick up where it stopped.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvalidateContinuation extends ContinuationImpl {
    /**
     * Holds a long value that invalidate needs again after a suspension, because its local
     * variables do not survive one.
     */
    public long savedLong;
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public InvalidateContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.invalidate(0L, this);
    }
}
