/*
 * Resumption record for NotificationAnalyticsWorker.doWork, holding the worker, the last result
 * and a state word.
 */
package app.notification3;

import cz.pridador.base.lib.notification.util.NotificationAnalyticsWorker;

public final class NotificationAnalyticsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NotificationAnalyticsWorker worker;
    public Object result;
    public int state;

    public NotificationAnalyticsContinuation(NotificationAnalyticsWorker worker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before doWork is re-entered with this object, so a state of 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
