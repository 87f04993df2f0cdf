/*
 * Resume frame for a suspended emit on a FlowCollector: invokeSuspend stores the resumed value and
 * calls that collector's emit again with a null value and this object.
 */
package app.flow.emit3;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationS extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Each invokeSuspend call sets the sign bit, so a label of 0 reads as -2147483648 afterwards.
     */
    public int label;
    public final FlowCollector owner;

    public EmitContinuationS(FlowCollector intentBranchCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentBranchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
