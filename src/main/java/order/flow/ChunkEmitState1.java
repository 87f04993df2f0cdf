/*
 * Resume state for a suspended emit on a FlowCollector. Resuming keeps the incoming value and
 * re-enters owner.emit with this object as the continuation.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkEmitState1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ChunkEmitState1(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs in only the sign bit and keeps the low bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
