/*
 * Continuation for a suspended ShoppingListRepository.seek call. It keeps the result and step,
 * plus a long and a String, so seek can continue after resuming.
 */
package app.paging.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeekContinuation extends ContinuationImpl {
    /**
     * seek keeps its long and String values in these two fields while it is suspended, since
     * locals do not survive a suspension.
     */
    public long savedLong;
    public String savedString;
    public Object result;
    public int label;
    public final ShoppingListRepository source;

    public SeekContinuation(ShoppingListRepository shoppingListRepository, ContinuationImpl continuation) {
        super(continuation);
        this.source = shoppingListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.seek(0L, null, this);
    }
}
