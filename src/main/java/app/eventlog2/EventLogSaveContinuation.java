package app.eventlog2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds checkRateLimit's state across suspension.
 */
public final class EventLogSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventLogRateLimiter this$0;

    public EventLogSaveContinuation(EventLogRateLimiter eventLogRateLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventLogRateLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells checkRateLimit to reuse this continuation when resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkRateLimit(null, this);
    }
}
