/*
 * Saved frame for a suspended BaseEventLogSender.sendEventLog call; besides result and state it
 * has slots for a sender and the EventLogParams, and resuming calls sendEventLog with null params
 * and this object.
 */
package app.eventlog;

import cz.pridador.base.api.log.event.api.model.EventLogParams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLogContinuationA extends ContinuationImpl {
    public BaseEventLogSender sender;
    public EventLogParams params;
    public Object result;
    public int state;
    public final /* synthetic */ BaseEventLogSender this$0;

    public EventLogContinuationA(BaseEventLogSender baseEventLogSender, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = baseEventLogSender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.sendEventLog(null, this);
    }
}
