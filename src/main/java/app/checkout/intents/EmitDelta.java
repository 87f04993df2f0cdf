/*
 * Continuation object for a suspended emit on a ContinuationDispatcher; when resumed it stores the
 * outcome and re-enters the dispatcher's emit with itself, passing null as the value.
 */
package app.checkout.intents;

import app.coroutine2.ContinuationDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDelta extends ContinuationImpl {
    /**
     * Value or failure the suspended call resumed with, read once the dispatcher's emit is
     * re-entered.
     */
    public Object result;
    public int label;
    public final ContinuationDispatcher dispatcher;

    public EmitDelta(ContinuationDispatcher dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag a resumption so emit continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
