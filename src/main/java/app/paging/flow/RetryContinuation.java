/*
 * Records a suspended ShoppingListRepository.retry call. When it resumes, the value goes into
 * result and retry is re-entered with this object.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public RetryContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit distinguishes this resumption from a new retry call, following the
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.source.retry(null, this);
    }
}
