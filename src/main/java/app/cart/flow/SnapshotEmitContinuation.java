package app.cart.flow;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class SnapshotEmitContinuation extends ContinuationImpl {
    public Object resumeValue;
    public final CoroutineStateDispatcher owner;
    public int stateLabel;

    public SnapshotEmitContinuation(CoroutineStateDispatcher coroutineStateDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = coroutineStateDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        // Unlike the sibling frames, emit's result is ignored and Unit is always returned. A
        // suspension signal from emit never reaches the caller of invokeSuspend.
        this.owner.emit(null, this);
        return Unit.INSTANCE;
    }
}
