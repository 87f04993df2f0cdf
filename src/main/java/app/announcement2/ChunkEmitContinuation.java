/*
 * Keeps the paused state of a FlowCollector's emit call, with spare collector and index slots; on
 * resume it stores the result and re-enters the owner's emit with this object.
 */
package app.announcement2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ChunkEmitContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int index;
    public Object result;
    public int label;
    public final FlowCollector owner;

    public ChunkEmitContinuation(FlowCollector collectorOwner, Continuation continuation) {
        super(continuation);
        this.owner = collectorOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step held in the low bits survives: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
