/*
 * Holds the state of a suspended ShoppingListRepository.read call. Resumption records the result
 * and calls read again with this continuation.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public ReadContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the resumed call apart from a fresh one, as the coroutine convention
        // requires.
        this.label |= Integer.MIN_VALUE;
        return this.source.read(this);
    }
}
