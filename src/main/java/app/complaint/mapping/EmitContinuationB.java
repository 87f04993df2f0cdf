/*
 * Continuation handed to IntentEffectCollector.emit. super keeps the caller's continuation, and
 * invokeSuspend loops back into emit with a null value.
 */
package app.complaint.mapping;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {

    /**
     * The low 31 bits stay as emit set them; invokeSuspend only adds bit 31, so 1 becomes
     * -2147483647.
     */
    public int label;
    public Object result;
    public final IntentEffectCollector flow;

    public EmitContinuationB(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.flow = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
