/*
 * Continuation that InboxManager.markNotificationRead uses to suspend and resume. invokeSuspend
 * stores the value it is resumed with, sets the label's sign bit to mark a resumption and
 * re-enters markNotificationRead with itself.
 */
package app.inbox3;

import cz.pridador.base.api.inbox.api.model.data.InboxNotification;

import kotlin.coroutines.Continuation;

public final class InboxNotificationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public InboxNotification notification;
    public final InboxManager owner;

    public InboxNotificationContinuation(InboxManager InbufferVariant, Continuation completion) {
        super(completion);
        owner = InbufferVariant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.markNotificationRead(null, this);
    }
}
