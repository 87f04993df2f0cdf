/*
 * Keeps the paused state of a FlowCollector's emit call; on resume it stores the result and calls
 * the owner's emit again with itself as continuation.
 */
package app.flow.operators2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SecondEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SecondEmitContinuation(kotlinx.coroutines.flow.FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the step stored in the low bits survives: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
