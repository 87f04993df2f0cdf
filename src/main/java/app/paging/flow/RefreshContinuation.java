/*
 * Keeps a suspended ShoppingListRepository.refresh call resumable. result receives the incoming
 * value, and label keeps the step reached.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public RefreshContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the resumption through the sign bit of label, leaving the step number in the lower
        // bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.source.refresh(null, this);
    }
}
