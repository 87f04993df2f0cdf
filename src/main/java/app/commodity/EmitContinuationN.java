package app.commodity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.coroutine2.ContinuationDispatcher;

/**
 * Resumption frame for the dispatcher's emit; like the others, it passes back emit's return value.
 */
public final class EmitContinuationN extends ContinuationImpl {
    public final ContinuationDispatcher dispatcher;
    public Object result;
    public int state;

    public EmitContinuationN(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption
        this.state |= Integer.MIN_VALUE;
        // Whatever emit returns is passed back, so a suspension marker is not lost.
        return this.dispatcher.emit(null, this);
    }
}
