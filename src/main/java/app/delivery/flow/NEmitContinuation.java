package app.delivery.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds suspended state for a CancellationSubscriptionState emit call between suspension and
 * resumption.
 */
public final class NEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public NEmitContinuation(kotlinx.coroutines.flow.FlowCollector cancellationSubscriptionState, Continuation continuation) {
        super(continuation);
        this.this$0 = cancellationSubscriptionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The return value of emit is passed on, so a further suspension of emit is reported to
        // the caller.
        return this.this$0.emit(null, this);
    }
}
