/*
 * On resume, the value is kept in result and state's top bit is set without touching the low bits,
 * so 1 becomes -2147483647. Then owner.emit is called again with null and this frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitStateFive extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateFive(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
