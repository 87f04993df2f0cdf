/*
 * Resume frame for a suspended IntentEffectMapper.emit call; invokeSuspend stores the value it is
 * resumed with and re-enters emit, passing this frame.
 */
package app.dispatch2;

import app.b2b.sideeffect.IntentEffectMapper;

public final class ItemCollectContinuationNine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final IntentEffectMapper collector;
    public int label;
    public Object result;

    public ItemCollectContinuationNine(IntentEffectMapper intentEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the frame as resumed, and OR leaves the low bits that record the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
