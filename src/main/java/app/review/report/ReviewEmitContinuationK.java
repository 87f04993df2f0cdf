/*
 * Frame holding a suspended ReportReviewEffectCollector.emit call: its collector, the result it
 * resumes with and the label.
 */
package app.review.report;

import kotlin.coroutines.Continuation;


public final class ReviewEmitContinuationK extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final ReportReviewEffectCollector collector;
    public Object result;

    public ReviewEmitContinuationK(ReportReviewEffectCollector reportReviewEffectCollector, Continuation completion) {
        super(completion);
        this.collector = reportReviewEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that the call below resumes this frame rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
