/*
 * Holds the state of a suspended IntentEffectCollector.emit call and resumes that call when the
 * coroutine continues.
 */
package app.crosssell.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector owner;

    public EmitContinuationOne(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.owner = intentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin coroutine convention, the sign bit tells emit it is resuming through this
        // object, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
