/*
 * Saves the suspended state of an emit on a plain FlowCollector, held in the emitter field;
 * invokeSuspend records the resumed value, flags label and calls emitter.emit with null and this
 * continuation, returning its outcome.
 */
package app.flow.operators3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitUnitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitUnitContinuation(FlowCollector indexedStateFlow, Continuation continuation) {
        super(continuation);
        this.emitter = indexedStateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
