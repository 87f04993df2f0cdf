/*
 * Resume frame for a suspended refund action handler call. On resume it stores the result, sets
 * label's sign bit, and invokes the handler as a two-argument function with a null first argument
 * and itself.
 */
package app.flow.emit12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitOwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RefundActionHandler owner;

    public EmitOwnerContinuation(RefundActionHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ((kotlin.jvm.functions.Function2) owner).invoke(null, this);
    }
}
