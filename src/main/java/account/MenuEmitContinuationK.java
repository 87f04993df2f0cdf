/*
 * Resume frame for CoroutineStateDispatcher.emit that keeps the resume value and label, and on
 * resume calls emit again with this frame.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MenuEmitContinuationK extends ContinuationImpl {
    public final CoroutineStateDispatcher owner;
    public Object result;
    public int label;

    public MenuEmitContinuationK(CoroutineStateDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the lower bits, so a label of 3 becomes -2147483645, and repeating it changes
        // nothing.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
