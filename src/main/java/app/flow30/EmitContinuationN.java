/*
 * Resumption frame for IntentEffectCollector.emit: on resume invokeSuspend records the value in
 * object and re-enters emit on this$0, handing its result straight back.
 */
package app.flow30;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationN extends ContinuationImpl {
    public Object object;

    public int label;

    public final IntentEffectCollector this$0;

    public EmitContinuationN(IntentEffectCollector paramIntentEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = paramIntentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // OR with Integer.MIN_VALUE leaves the lower bits of label unchanged and sets bit 31.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
