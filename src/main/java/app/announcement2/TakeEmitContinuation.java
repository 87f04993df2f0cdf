/*
 * Keeps the paused state of a SwitchingFlowCollector emit call; when resumed it stores the result
 * and re-enters the owner's emit, passing itself as continuation.
 */
package app.announcement2;

import app.flow9.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class TakeEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public TakeEmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes, keeping the saved step in the low bits: label 3 becomes
        // -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
