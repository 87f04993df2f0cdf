/*
 * Keeps a suspended NotificationResolver.validateResource call, with one NotificationResource
 * saved across suspension. On resume, invokeSuspend stores the result, sets the label's sign bit
 * to mark the resumption and calls validateResource again with itself as the continuation.
 */
package app.notification.push;

import cz.pridador.base.api.notification.api.model.data.NotificationResource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationResourceContinuation extends ContinuationImpl {
    public NotificationResource L$0;
    public Object result;
    public int label;
    public final NotificationResolver this$0;
    
    public NotificationResourceContinuation(final NotificationResolver this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.validateResource(null, this);
    }
}
