/*
 * Continuation for suspended calls to SuspendInvoker.invoke. Resuming stores the incoming value in
 * result, sets the sign bit of label and calls invoke again with a null first argument and this
 * continuation.
 */
package app.order.ui;

import app.state.StateHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    /**
     * Not assigned in this class; it stays null until code holding this continuation writes it.
     */
    public StateHolder stateHolder;
    public Object result;
    public int label;
    public final SuspendInvoker function;

    public SuspendInvokeContinuation(SuspendInvoker function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return function.invoke(null, this);
    }
}
