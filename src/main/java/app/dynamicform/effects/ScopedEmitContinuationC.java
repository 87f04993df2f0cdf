/*
 * Resume state for a ReportReviewEffectCollector emit: on resumption it records the outcome and
 * calls that collector's emit again, passing itself.
 */
package app.dynamicform.effects;

import app.review.report.ReportReviewEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedEmitContinuationC extends ContinuationImpl {
    public final ReportReviewEffectCollector collector;
    public int label;
    public Object result;

    public ScopedEmitContinuationC(ReportReviewEffectCollector reportReviewEffectCollector, Continuation continuation) {
        // The caller's continuation is the completion, resumed with emit's outcome when
        // invokeSuspend returns without suspending the coroutine.
        super(continuation);
        this.collector = reportReviewEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
