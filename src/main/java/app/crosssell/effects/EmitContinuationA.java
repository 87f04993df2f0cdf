/*
 * Holds the suspended state of one IntentEffectCollector.emit call.
 */
package app.crosssell.effects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntentEffectCollector collector;

    public EmitContinuationA(IntentEffectCollector intentEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectCollector;
    }

    /**
     * Saves the resumed value and sets label's sign bit, then re-enters emit with a null value and
     * this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
