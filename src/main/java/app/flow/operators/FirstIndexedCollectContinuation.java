/*
 * Holds the label and resumed result of a suspended PaymentCardEffectMapper.emit call, and resumes
 * it by re-entering emit with itself as the continuation.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstIndexedCollectContinuation extends ContinuationImpl {
    public final PaymentCardEffectMapper collector;
    public int label;
    public Object result;

    public FirstIndexedCollectContinuation(PaymentCardEffectMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so a label of 3 becomes 0x80000003 with its step intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
