/*
 * Holds the state of a suspended emit on a FlowCollector. Resuming stores the result, flags the
 * label and re-enters emit with this object.
 */
package app.flow4;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitState extends ContinuationImpl {
    public final FlowCollector combiner;
    public Object result;
    public int label;

    public EmitState(FlowCollector flowValueCombiner, Continuation continuation) {
        super(continuation);
        this.combiner = flowValueCombiner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resumed.
        this.label |= Integer.MIN_VALUE;
        return combiner.emit(null, this);
    }
}
