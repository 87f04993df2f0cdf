/*
 * Suspended frame for a VerifiedUserPaymentMapper emit call. Resuming it re-enters emit with a
 * null value, because the state travels in this object rather than in the argument.
 */
package app.detail.flow;

public final class FlowEmitContinuation03 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final VerifiedUserPaymentMapper collector;

    public FlowEmitContinuation03(VerifiedUserPaymentMapper verifiedUserPaymentMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = verifiedUserPaymentMapper;
    }

    // Stores the resumed result, flags the resume and re-enters the collector's emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here leaves the lower 31 bits, and any step number they hold,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
