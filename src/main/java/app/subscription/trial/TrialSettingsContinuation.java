/*
 * Holds the state of a suspended PlatformPaymentChecker.isAvailable call. On resumption it records
 * the incoming result and calls isAvailable again with itself.
 */
package app.subscription.trial;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrialSettingsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlatformPaymentChecker checker;

    public TrialSettingsContinuation(PlatformPaymentChecker platformPaymentChecker, ContinuationImpl continuation) {
        super(continuation);
        this.checker = platformPaymentChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the suspending check
        this.label |= Integer.MIN_VALUE;
        // isAvailable takes only this object, so the resumed call sees the earlier outcome through
        // result and label. Its return value, possibly a suspension marker, is passed back
        // unchanged.
        return this.checker.isAvailable(this);
    }
}
