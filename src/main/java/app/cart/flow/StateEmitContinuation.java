package app.cart.flow;

import account.CoroutineStateDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a suspended emit on the state dispatcher; unlike the others it drops emit's
 * result.
 */
public final class StateEmitContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final CoroutineStateDispatcher owner;

    public StateEmitContinuation(CoroutineStateDispatcher coroutineStateDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // The emit result is ignored and Unit is returned, so a suspension marker from emit is not
        // passed up to the caller.
        this.owner.emit(null, this);
        return Unit.INSTANCE;
    }
}
