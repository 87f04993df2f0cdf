/*
 * Continuation frame for a suspended IntentEffectMapper.emit call; it holds the mapper, a label
 * and the resumed value, and resuming re-enters owner.emit with this frame.
 */
package app.complaint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitStateF extends ContinuationImpl {
    public Object result;

    public int label;

    public final IntentEffectMapper owner;

    public IndexedEmitStateF(IntentEffectMapper paramIntentEffectMapper, Continuation paramContinuation) {
        super(paramContinuation);
        this.owner = paramIntentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object paramObject) {
        this.result = paramObject;
        // ORing in the sign bit keeps whatever lower-bit step label already records.
        this.label |= 1 << 31;
        return this.owner.emit(null, this);
    }
}
