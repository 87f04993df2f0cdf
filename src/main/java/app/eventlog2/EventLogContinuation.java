package app.eventlog2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds shouldSendLog's state across suspension, including one saved int.
 */
public final class EventLogContinuation extends ContinuationImpl {
    public int I$0;
    public Object result;
    public int label;
    public final EventLogRateLimiter this$0;

    public EventLogContinuation(EventLogRateLimiter eventLogRateLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventLogRateLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells shouldSendLog this is a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shouldSendLog(null, this);
    }
}
