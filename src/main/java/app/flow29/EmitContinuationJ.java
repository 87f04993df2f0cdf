/*
 * Continuation for IntentEffectCollector.emit; resuming records the value in result and re-enters
 * emit with this object.
 */
package app.flow29;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationJ extends ContinuationImpl {
    public final IntentEffectCollector collector;
    public Object result;
    public int label;

    public EmitContinuationJ(IntentEffectCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower state bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
