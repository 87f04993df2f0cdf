/*
 * On resume, the value is stored in result and Integer.MIN_VALUE is ORed into state, so 0 becomes
 * -2147483648. Then owner.emit is called with null and this frame as continuation.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitStateSix extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateSix(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
