/*
 * A continuation frame for a suspending emit on the held FlowStateCollector, which stores the
 * resume value and calls emit again with itself.
 */
package app.announcement2;

import kotlin.coroutines.Continuation;
import app.flow3.FlowStateCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnnouncementListContinuation extends ContinuationImpl {
    public final FlowStateCollector collector;
    public int label;
    public Object result;

    public AnnouncementListContinuation(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumed frame; emit is called with null because the
        // real resume value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
