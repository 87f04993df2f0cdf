package app.eventlog2;

import kotlinx.coroutines.sync.Mutex;
import cz.pridador.base.api.log.event.api.model.EventLogParams;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds processLog's locals across suspension: the params, the limiter, a mutex owner and four ints.
 */
public final class EventLogSendContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public EventLogParams L$0;
    public EventLogRateLimiter L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final EventLogRateLimiter this$0;

    public EventLogSendContinuation(EventLogRateLimiter eventLogRateLimiter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventLogRateLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0 and null arguments are placeholders; processLog restores the real values from the
        // saved fields.
        return this.this$0.processLog(0, null, this);
    }
}
