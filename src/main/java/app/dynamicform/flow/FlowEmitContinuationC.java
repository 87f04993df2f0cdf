/*
 * Keeps a suspended ContinuationDispatcher.emit call alive: result holds the value passed on
 * resumption, state holds a state word, and invokeSuspend feeds both back by calling emit with
 * this object.
 */
package app.dynamicform.flow;

import app.coroutine2.ContinuationDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuationC extends ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ ContinuationDispatcher this$0;

    public FlowEmitContinuationC(ContinuationDispatcher continuationDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption.
        this.state |= Integer.MIN_VALUE;
        // Null is passed as the emitted value; only this continuation goes back to emit.
        return this.this$0.emit(null, this);
    }
}
