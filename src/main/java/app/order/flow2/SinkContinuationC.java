/*
 * Suspension frame that lets an OrderEventFlowMapper emit call continue after it resumes.
 */
package app.order.flow2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkContinuationC extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final OrderEventFlowMapper collector;

    public SinkContinuationC(OrderEventFlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set so the frame reads as resumed; emit then runs again with null and
        // this frame.
        this.resumeState |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
