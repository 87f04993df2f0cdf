/*
 * The resumed value goes to result, and state gets its sign bit while keeping its low bits, so 3
 * becomes -2147483645. Then owner.emit is re-entered with a null value and this frame.
 */
package app.complaint.detail;

import kotlinx.coroutines.flow.FlowCollector;

public final class MapEmitStateNine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;

    public MapEmitStateNine(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
