/*
 * Paused state of an IntentEffectMapper emit call. On resume, the outcome lands in result and emit
 * continues with this object.
 */
package app.cart.verification2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectContinuationN extends ContinuationImpl {
    public Object result;
    /**
     * The low bits hold the suspension point, and the sign bit is the resume marker.
     */
    public int label;
    public final IntentEffectMapper collector;

    public CollectContinuationN(IntentEffectMapper intentEffectMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
