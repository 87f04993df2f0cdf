/*
 * Keeps the paused state of a FlowCollector's emit call; resuming saves the result and re-enters
 * the owner's emit with this object as the continuation.
 */
package app.flow.operators2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FirstEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FirstEmitContinuation(kotlinx.coroutines.flow.FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting only the sign bit preserves the step count in the low bits: label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
