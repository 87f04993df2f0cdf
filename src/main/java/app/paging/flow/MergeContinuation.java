/*
 * Tracks a suspended ShoppingListRepository.moveProduct call. On resumption it records the value,
 * marks label, and re-enters moveProduct with itself as the continuation.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public MergeContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label flags a resumption under the coroutine convention, and the lower
        // bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.source.moveProduct(0, 0L, 0L, this);
    }
}
