/*
 * Stores the progress of a suspended ShoppingListRepository.removeProduct call, so resuming it
 * re-enters removeProduct with this continuation and the received result.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public PrefetchContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the coroutine convention, the sign bit marks this call as resumed without
        // changing the step held in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.source.removeProduct(0, 0L, this);
    }
}
