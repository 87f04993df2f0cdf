/*
 * Resumes NotificationResolver.fetchNotification after suspension. On resume, invokeSuspend saves
 * the incoming value, ORs Integer.MIN_VALUE into label to flag the resumption and calls
 * fetchNotification with 0, null and itself.
 */
package app.notification.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationResolver this$0;
    
    public NotificationFetchContinuation(final NotificationResolver this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.fetchNotification(0, null, this);
    }
}
