/*
 * Resume frame for AccountIntentRouter.emit that stores the resume value and label, then calls
 * emit again with this frame.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitContinuationG extends ContinuationImpl {
    public final AccountIntentRouter owner;
    public Object result;
    public int label;

    public MapEmitContinuationG(AccountIntentRouter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is added and the low bits are kept, so 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
