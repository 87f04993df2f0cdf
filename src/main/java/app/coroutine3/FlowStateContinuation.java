package app.coroutine3;

/**
 * Holds the resume state for VerifiedUserPaymentActionHandler.resolveAction between suspensions.
 */
public final class FlowStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final VerifiedUserPaymentActionHandler owner;
    public Object result;

    public FlowStateContinuation(VerifiedUserPaymentActionHandler verifiedUserPaymentActionHandler,
                                 kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = verifiedUserPaymentActionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so resolveAction continues from its saved
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAction(null, this);
    }
}
