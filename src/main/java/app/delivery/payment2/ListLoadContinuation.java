package app.delivery.payment2;

import java.util.ArrayList;

import be1.c_2;

/**
 * Continuation frame for loadCards; the items list survives across suspension points.
 */
public final class ListLoadContinuation extends c_2 {
    public ArrayList items;
    public int label;
    public final PaymentCardRepository repository;

    public Object result;

    public ListLoadContinuation(PaymentCardRepository paymentCardRepository, c_2 continuation) {
        super(continuation);
        this.repository = paymentCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadCards it is resuming this frame and is not being called fresh.
        this.label |= Integer.MIN_VALUE;
        return PaymentCardRepository.loadCards(this.repository, null, null, null, null, null, this);
    }
}
