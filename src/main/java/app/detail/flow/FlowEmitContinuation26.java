/*
 * Suspension frame for a VerifiedUserPaymentMapper emit call. The completion continuation passed
 * in is resumed once the frame finishes.
 */
package app.detail.flow;

public final class FlowEmitContinuation26 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Mutable step counter the collector's emit may read and advance. Each resume sets its sign
     * bit.
     */
    public int label;
    public Object result;
    public final VerifiedUserPaymentMapper collector;

    public FlowEmitContinuation26(VerifiedUserPaymentMapper verifiedUserPaymentMapper, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = verifiedUserPaymentMapper;
    }

    // Stores the resumed result, flags the resume and re-enters the collector's emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
