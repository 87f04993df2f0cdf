/*
 * Suspension frame for DeliveryVariantsStep.process, saving index, count and cursor across
 * suspension; on resume it stores the result, sets mask's top bit and re-enters process with this
 * frame and a null first argument.
 */
package app.coroutines4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final DeliveryVariantsStep source;
    public Object result;
    public int label;
    public int index;
    public int count;
    public ChatDetailViewModel cursor;
    public int mask;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.mask |= Integer.MIN_VALUE;
        return this.source.process(null, this);
    }

    public CollectContinuation(DeliveryVariantsStep deliveryVariantsStep, Continuation completion) {
        super(completion);
        this.source = deliveryVariantsStep;
    }
}
