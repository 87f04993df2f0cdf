/*
 * Holds the state of a suspended ConfirmZipState.reset call, keeping two working values across
 * suspension. Resuming re-enters reset with this object.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public Object first;
    public Object second;
    public int label;
    public Object result;

    public ResetState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells reset it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.reset(this);
    }
}
