/*
 * Resume frame for IntentEffectMapper.emit; invokeSuspend keeps the resumed result and re-enters
 * emit, passing null and this frame.
 */
package app.b2b.sideeffect;

public final class ItemCollectContinuationOne extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public ItemCollectContinuationOne(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this frame as resumed; the remaining label bits are left unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
