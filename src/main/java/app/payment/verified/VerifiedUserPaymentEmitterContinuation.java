/*
 * Resumption state for a suspending IntentRouter.emit call. When resumed, it stores the result,
 * sets the top bit of label and hands itself back to the router's emit with a null value.
 */
package app.payment.verified;

import app.delivery.flow.IntentRouter;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifiedUserPaymentEmitterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentRouter router;

    public VerifiedUserPaymentEmitterContinuation(IntentRouter router, Continuation continuation) {
        super(continuation);
        this.router = router;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit while keeping label's lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.router.emit(null, this);
    }
}
