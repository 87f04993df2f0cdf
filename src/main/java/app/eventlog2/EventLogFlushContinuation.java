/*
 * Keeps EventLogWorker.doWork's state across suspension, and when resumed it re-enters doWork with
 * itself as the continuation.
 */
package app.eventlog2;

import cz.pridador.base.lib.log.event.util.EventLogWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLogFlushContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventLogWorker this$0;

    public EventLogFlushContinuation(EventLogWorker eventLogWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = eventLogWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so doWork picks up this continuation
        // rather than allocating another.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
