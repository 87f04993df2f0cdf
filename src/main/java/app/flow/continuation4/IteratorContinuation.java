/*
 * Holds a suspended CartItemServiceSyncer.applyAccessoryChecks call: a ServiceSyncState, a syncer,
 * an iterator and two ints are kept across suspension, with result and label. On resume it saves
 * the result, sets the label's sign bit and re-enters applyAccessoryChecks with itself.
 */
package app.flow.continuation4;

import java.util.Iterator;

import app.cart.checkout.CartItemServiceSyncer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public ServiceSyncState L$0;
    public CartItemServiceSyncer L$1;
    public Iterator L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CartItemServiceSyncer this$0;
    
    public IteratorContinuation(final CartItemServiceSyncer this$0, final Continuation continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.applyAccessoryChecks(null, this);
    }
}
