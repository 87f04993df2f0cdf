/*
 * Holds the state of a suspended ConfirmZipState.count call and keeps a second ConfirmZipState
 * reference as store. Resuming calls count again with this object.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public Object result;
    public int label;
    public ConfirmZipState store;

    public CountState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.count(this);
    }
}
