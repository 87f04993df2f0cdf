/*
 * Resume frame for a suspended emit on an IntentEffectEmitter: invokeSuspend stores the resumed
 * value and calls emit again with a null value and this object.
 */
package app.flow.emit3;

public final class EmitContinuationJ0 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Written before the label change and the emit call, so it already holds the resumed value
     * when emit runs.
     */
    public Object result;
    public int label;
    public final IntentEffectEmitter owner;

    public EmitContinuationJ0(IntentEffectEmitter intentEffectEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = intentEffectEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
