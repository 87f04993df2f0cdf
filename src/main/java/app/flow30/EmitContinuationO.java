/*
 * Resumption frame for IntentEffectCollector.emit: invokeSuspend stores the delivered value in
 * object and calls emit on this$0 again with null and this frame.
 */
package app.flow30;

import app.effects.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationO extends ContinuationImpl {
    public Object object;

    public int label;

    public final IntentEffectCollector this$0;

    public EmitContinuationO(IntentEffectCollector paramIntentEffectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = paramIntentEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.object = object;
        // Setting only the sign bit keeps every lower bit of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
