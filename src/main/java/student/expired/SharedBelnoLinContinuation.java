/*
 * Suspension state for emitting to an expired student collector: it holds the label and resumed
 * value, then calls the collector's emit with itself again.
 */
package student.expired;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedBelnoLinContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ExpiredStudentCollector collector;

    public SharedBelnoLinContinuation(ExpiredStudentCollector expiredStudentCollector, Continuation continuation) {
        super(continuation);
        this.collector = expiredStudentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption; the lower bits still hold the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
