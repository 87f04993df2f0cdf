/*
 * Holds the suspended state of one getDeliveryAddressById call: its owner, an int slot savedId,
 * the latest result and the label. When resumed, it stores the result, sets the label's sign bit
 * and calls the method again with 0 and this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of DeliveryAddressRepositoryImpl.getDeliveryAddressById.
 */
public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CollectContinuation(DeliveryAddressRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final DeliveryAddressRepositoryImpl owner;

    public int savedId;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getDeliveryAddressById(0, this);
    }

}
