/*
 * Holds the state of a suspended InboxNotificationManager.removeNotification call. Besides result
 * and label it carries a notification and an int position. On resumption it calls
 * removeNotification again with a null first argument and itself.
 */
package app.inbox4;

import cz.pridador.base.api.inbox.api.model.data.InboxNotification;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InboxNotificationContinuation extends ContinuationImpl {
    public InboxNotification notification;
    public int position;
    public Object result;
    public int label;
    public final InboxNotificationManager handler;

    /**
     * The parent must be a ContinuationImpl here, unlike the plain Continuation the emit holders
     * accept.
     */
    public InboxNotificationContinuation(InboxNotificationManager inboxNotificationManager, ContinuationImpl continuation) {
        super(continuation);
        this.handler = inboxNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.removeNotification(null, this);
    }
}
