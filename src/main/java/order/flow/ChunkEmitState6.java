/*
 * Suspended-emit state for a FlowCollector owner. Resuming saves the value, sets the sign bit of
 * label and calls owner.emit with itself.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkEmitState6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ChunkEmitState6(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, so label 3 becomes -2147483645 and the low bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
