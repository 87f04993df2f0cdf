/*
 * Resumption state for DeliveryVariantsStep.execute: invokeSuspend saves the value in result, sets
 * label's sign bit, and calls execute again with null and itself.
 */
package delivery.variants;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    
    public Object result;
    public int label;
    
    public final DeliveryVariantsStep owner;
    
    public PollContinuation(DeliveryVariantsStep owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
