/*
 * Holds the resume point of a suspended ReportReviewEffectCollector.emit call, with result keeping
 * the value the call resumed with and label its progress. When resumed, invokeSuspend stores the
 * value and calls emit again with this continuation.
 */
package app.dynamicform.effects;

import app.review.report.ReportReviewEffectCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReportReviewEffectCollector collector;

    public EmitContinuation(ReportReviewEffectCollector reportReviewEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = reportReviewEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // emit receives null for its value on this path; the resumed call takes its progress from
        // this continuation, not from its arguments.
        return this.collector.emit(null, this);
    }
}
