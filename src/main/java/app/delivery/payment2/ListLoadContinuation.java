/*
 * Holds the suspended state of PaymentCardRepository.loadCards between resumptions: the
 * repository, a resume label, the latest result and an item list kept across suspension. On
 * resume, invokeSuspend stores the result, sets the sign bit of label and calls loadCards again
 * with null arguments and itself as the continuation.
 */
package app.delivery.payment2;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public final PaymentCardRepository repository;

    public Object result;

    public ListLoadContinuation(PaymentCardRepository paymentCardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = paymentCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin suspend state machines check this sign bit to tell a resumed continuation from a
        // fresh call, which is why the remaining arguments can be null here.
        this.label |= Integer.MIN_VALUE;
        return PaymentCardRepository.loadCards(this.repository, null, null, null, null, null, this);
    }
}
