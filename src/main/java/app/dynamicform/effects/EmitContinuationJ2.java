/*
 * Resume state for a ReportReviewEffectCollector emit: on resumption it records the outcome and
 * calls that collector's emit again, passing itself.
 */
package app.dynamicform.effects;

import app.review.report.ReportReviewEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ2 extends ContinuationImpl {
    public final ReportReviewEffectCollector collector;
    /**
     * On resume only the sign bit is OR-ed in, so 1 becomes -2147483647 and the low 31 bits stay
     * intact.
     */
    public int label;
    public Object result;

    public EmitContinuationJ2(ReportReviewEffectCollector reportReviewEffectCollector, Continuation continuation) {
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
