/*
 * Continuation kept while a FlowCollector emit is suspended. When resumed, it stores the value and
 * re-enters the owner's emit, passing itself.
 */
package order.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChunkEmitState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ChunkEmitState5(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before emit is called, so the resumed value is already in this object when
        // control re-enters emit.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
