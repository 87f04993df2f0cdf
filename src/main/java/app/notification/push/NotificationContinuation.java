/*
 * Holds a suspended FcmTokenRegistrar.registerToken call, with two strings saved across
 * suspension. On resume it stores the result, sets the label's top bit and re-enters
 * registerToken, passing itself.
 */
package app.notification.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final FcmTokenRegistrar this$0;
    
    public NotificationContinuation(final FcmTokenRegistrar this$0, final ContinuationImpl continuation) {
        this.this$0 = this$0;
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.registerToken(null, null, this);
    }
}
