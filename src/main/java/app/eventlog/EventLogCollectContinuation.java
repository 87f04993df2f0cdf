/*
 * Continuation for UserVisitorIdProvider.fetchApiCalls, holding the resume value and a state word;
 * on resumption it flags the sign bit of state and calls fetchApiCalls again with itself.
 */
package app.eventlog;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLogCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final /* synthetic */ UserVisitorIdProvider this$0;

    public EventLogCollectContinuation(UserVisitorIdProvider userVisitorIdProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userVisitorIdProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchApiCalls(this);
    }
}
