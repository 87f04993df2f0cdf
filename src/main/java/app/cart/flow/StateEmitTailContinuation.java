package app.cart.flow;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * Continuation for a later suspended emit on the state dispatcher; emit's result is returned.
 */
public final class StateEmitTailContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final CoroutineStateDispatcher owner;

    public StateEmitTailContinuation(CoroutineStateDispatcher coroutineStateDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        this.label |= IntCompanionObject.MIN_VALUE;
        // Returns emit's result, so a suspension marker reaches the caller from here.
        return this.owner.emit(null, this);
    }
}
