/*
 * Stores where a suspended ShoppingListRepository.clear call stopped. Resuming saves the incoming
 * value and calls clear again with this continuation.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    /**
     * Only a ContinuationImpl is accepted as the caller's continuation, which is narrower than the
     * plain Continuation that Kotlin allows.
     */
    public ClearContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.clear(0L, this);
    }
}
