/*
 * Stores the state of one suspended VerifiedUserPaymentMapper emit. The completion given here is
 * the continuation resumed once that emit finishes.
 */
package app.detail.flow;

public final class FlowEmitContinuation08 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    /**
     * Receives the resume value before emit is re-entered, so emit sees it through this field
     * rather than through an argument.
     */
    public Object result;
    public final VerifiedUserPaymentMapper collector;

    public FlowEmitContinuation08(VerifiedUserPaymentMapper verifiedUserPaymentMapper, kotlin.coroutines.Continuation completion) {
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
