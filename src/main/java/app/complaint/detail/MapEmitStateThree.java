/*
 * Resumption goes through invokeSuspend, which stores the value, then sets state's top bit so that
 * 3 becomes -2147483645 while the low bits remain readable. It then calls the owning
 * FlowCollector's emit with null and this frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for FlowCollector emit, storing the resumed result and label.
 */
public final class MapEmitStateThree extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateThree(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
