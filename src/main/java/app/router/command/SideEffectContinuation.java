/*
 * Suspension state for a FlowCollector's emit. invokeSuspend stores the resumed result, sets the
 * top bit of label, and calls emit again with a null value and this object.
 */
package app.router.command;

import kotlinx.coroutines.flow.FlowCollector;

public final class SideEffectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector job;

    public SideEffectContinuation(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.job = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.job.emit(null, this);
    }
}
