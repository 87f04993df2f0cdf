/*
 * Keeps the paused state of a SwitchingFlowCollector emit call; on resume it saves the result and
 * calls the owner's emit again with itself as continuation.
 */
package app.announcement2;

import app.flow9.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class MapEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public MapEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and the low bits kept, so the step count survives: label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
