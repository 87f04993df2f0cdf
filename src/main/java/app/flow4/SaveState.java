/*
 * Holds the state of a suspended ConfirmZipState.save call, keeping a store reference and pending
 * and current values across suspension. Resuming calls save again with this object.
 */
package app.flow4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveState extends ContinuationImpl {
    public final ConfirmZipState owner;
    public ConfirmZipState store;
    public Object pending;
    public Object current;
    public int label;
    public Object result;

    public SaveState(ConfirmZipState confirmZipState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = confirmZipState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(null, null, this);
    }
}
