/*
 * Resumption record for NotificationAnalyticsSender.sendNotificationAnalytics that also keeps an
 * int across suspension.
 */
package app.notification3;

public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NotificationAnalyticsSender owner;
    public int savedValue;
    public Object result;
    public int state;

    public SyncContinuation(NotificationAnalyticsSender owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so a state of 0 becomes Integer.MIN_VALUE.
        this.state |= Integer.MIN_VALUE;
        return owner.sendNotificationAnalytics(0, null, this);
    }
}
