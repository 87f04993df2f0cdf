/*
 * Keeps the paused state of a FlowCollector's emit call; on resume it records the result and calls
 * the owner's emit again, passing itself as continuation.
 */
package app.flow.operators2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FourthEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector owner;

    public FourthEmitContinuation(kotlinx.coroutines.flow.FlowCollector stateTransformCollector, Continuation continuation) {
        super(continuation);
        this.owner = stateTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the low bits kept, so the saved step survives: label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
