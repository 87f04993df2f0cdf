/*
 * Keeps the paused state of a FlowCollector's emit call; on resume it stores the result and
 * re-enters the owner's emit with itself as continuation.
 */
package app.flow.operators2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GroupEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public GroupEmitContinuation(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.owner = flowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, leaving the step in the low bits: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
