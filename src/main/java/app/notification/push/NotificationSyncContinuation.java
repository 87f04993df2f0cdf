/*
 * Continuation for a suspended NotificationResolver.parseNotification call, saving a
 * NotificationResolver across suspension. On resume it records the result, sets the label's top
 * bit and re-enters parseNotification with itself.
 */
package app.notification.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationSyncContinuation extends ContinuationImpl {
    public NotificationResolver L$0;
    public Object result;
    public int label;
    public final NotificationResolver this$0;
    
    public NotificationSyncContinuation(final NotificationResolver this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.parseNotification(null, null, this);
    }
}
