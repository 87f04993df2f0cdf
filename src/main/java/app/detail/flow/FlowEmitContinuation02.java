/*
 * Holds the state of a suspended VerifiedUserPaymentMapper emit call. Its public fields let emit
 * read and update them when invokeSuspend passes this object back in.
 */
package app.detail.flow;

public final class FlowEmitContinuation02 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Mutable step counter shared with the collector's emit. Each resume sets its sign bit.
     */
    public int label;
    public Object result;
    public final VerifiedUserPaymentMapper collector;

    public FlowEmitContinuation02(VerifiedUserPaymentMapper verifiedUserPaymentMapper, kotlin.coroutines.Continuation completion) {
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
