/*
 * Continuation for a suspended FcmTokenWorker.doWork. On resume, invokeSuspend keeps the value in
 * result, sets the sign bit of label to mark a resumption and calls doWork again with itself.
 */
package app.notification.push;

import cz.pridador.base.lib.fcm.util.FcmTokenWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FcmTokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FcmTokenWorker this$0;
    
    public FcmTokenContinuation(final FcmTokenWorker this$0, final ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.doWork(this);
    }
}
