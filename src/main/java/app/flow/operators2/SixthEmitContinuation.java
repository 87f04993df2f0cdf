/*
 * Keeps the paused state of a FlowCollector's emit call; on resume it saves the incoming result
 * and calls the owner's emit again with this object.
 */
package app.flow.operators2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SixthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public SixthEmitContinuation(kotlinx.coroutines.flow.FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the step count in the low bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
