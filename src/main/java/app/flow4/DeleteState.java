/*
 * Holds the state of a suspended ConfirmZipState.delete call and keeps a store reference across
 * suspension. Resuming re-enters delete with this object.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public int label;
    public ConfirmZipState store;
    public Object result;

    public DeleteState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.delete(this);
    }
}
