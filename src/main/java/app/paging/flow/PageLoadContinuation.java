/*
 * Continuation for a suspended ShoppingListRepository.addProduct call. invokeSuspend saves the
 * result, flags the resumption, and calls addProduct again with this object.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public PageLoadContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE marks a resumed call as distinct from a new one, while keeping
        // the step in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.addProduct(0, 0L, 0, this);
    }
}
