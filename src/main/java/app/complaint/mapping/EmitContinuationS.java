/*
 * Keeps label and result for a paused IntentEffectCollector.emit call, and re-enters emit with
 * itself each time invokeSuspend runs.
 */
package app.complaint.mapping;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationS extends ContinuationImpl {

    public int label;
    public Object result;
    public final IntentEffectCollector flow;

    public EmitContinuationS(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read by emit on re-entry. The OR below keeps the low 31 bits, so label 2 becomes
        // -2147483646.
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
