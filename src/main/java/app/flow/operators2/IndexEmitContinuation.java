/*
 * Keeps the paused state of an EffectRouter emit call; resuming stores the result and calls the
 * owner's emit again with this object.
 */
package app.flow.operators2;

import buyback.effects.EffectRouter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class IndexEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EffectRouter owner;

    public IndexEmitContinuation(EffectRouter effectRouter, Continuation continuation) {
        super(continuation);
        this.owner = effectRouter;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with the sign bit keeps the low-bit step count: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
