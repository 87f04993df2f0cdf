/*
 * Saves a suspended ReportReviewEffectCollector emit call; resuming re-enters emit on the same
 * collector with this object as continuation.
 */
package app.dynamicform.effects;

import app.review.report.ReportReviewEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedEmitContinuation extends ContinuationImpl {
    public final ReportReviewEffectCollector collector;
    /**
     * On resume only the sign bit is OR-ed in, so 1 becomes -2147483647 and the low 31 bits stay
     * intact.
     */
    public int label;
    public Object result;

    public ScopedEmitContinuation(ReportReviewEffectCollector reportReviewEffectCollector, Continuation continuation) {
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
