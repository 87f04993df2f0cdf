/*
 * Carries a suspended IntentEffectCollector.emit call. When resumed, it records the result and
 * re-enters emit, passing null for the element and itself as continuation.
 */
package app.flow18;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationZ extends ContinuationImpl {
    public Object result;
    /**
     * A resume keeps the low bits unchanged and sets just the sign bit.
     */
    public int label;
    public final IntentEffectCollector owner;

    public EmitContinuationZ(IntentEffectCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the suspended emit call as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
