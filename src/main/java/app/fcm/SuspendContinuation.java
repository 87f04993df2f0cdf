/*
 * Holds the resume point of a suspended FcmTokenRegistrar.register call, keeping the resumed value
 * in result and progress in label, and calls register again with itself when resumed.
 */
package app.fcm;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FcmTokenRegistrar registrar;

    public SuspendContinuation(FcmTokenRegistrar fcmTokenRegistrar, ContinuationImpl continuation) {
        super(continuation);
        this.registrar = fcmTokenRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // register gets null as its first argument on this path; the resumed call works from this
        // continuation's label and result.
        return this.registrar.register(null, this);
    }
}
