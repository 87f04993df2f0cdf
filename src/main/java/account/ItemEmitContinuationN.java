/*
 * Resume frame for ContinuationDispatcher.emit: resuming records the incoming value, marks the
 * label and calls emit again with a null value and this frame.
 */
package account;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemEmitContinuationN extends ContinuationImpl {
    public final ContinuationDispatcher owner;
    public Object result;
    public int label;

    public ItemEmitContinuationN(ContinuationDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so a label of 0 becomes -2147483648 and a label of 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns, including the suspended marker, is passed on to the caller.
        return owner.emit(null, this);
    }
}
