/*
 * Continuation for IntentEffectMapper.emit that saves the value it is resumed with and hands
 * itself back to emit.
 */
package app.b2b.sideeffect;

public final class ItemCollectContinuationFour extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public ItemCollectContinuationFour(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the saved suspension point
        // survives.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
