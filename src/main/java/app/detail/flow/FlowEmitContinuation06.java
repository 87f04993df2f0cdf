/*
 * Keeps a suspended VerifiedUserPaymentMapper emit call alive between suspension and resume. The
 * caller's continuation is resumed after this frame completes.
 */
package app.detail.flow;

public final class FlowEmitContinuation06 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    /**
     * Public step counter that the collector's emit may read and advance. Its sign bit is set on
     * every resume.
     */
    public int label;
    public Object result;
    public final VerifiedUserPaymentMapper collector;

    public FlowEmitContinuation06(VerifiedUserPaymentMapper verifiedUserPaymentMapper, kotlin.coroutines.Continuation completion) {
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
