/*
 * Saves a suspended emit call of the given FlowCollector, with two extra slots for a collector and
 * an index that this class itself never reads or writes.
 */
package app.obtenex;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SharedEmitContinuation extends ContinuationImpl {
    public FlowCollector upstreamCollector;

    public int index;

    public int label;

    public Object result;

    public final /* synthetic */ FlowCollector source;

    public SharedEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.source = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with this object, which carries the saved step and result.
        return this.source.emit(null, this);
    }
}
