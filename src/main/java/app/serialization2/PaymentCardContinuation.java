package app.serialization2;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import vd1.t_2;

/**
 * Keeps fetchPaymentCard's locals, including the ClientRequestException and its int counters,
 * across suspensions; the sign bit on label marks a resume.
 */
public final class PaymentCardContinuation extends be1.c_2 {
    public BaseApi session;
    public List token;
    public t_2 pending;
    public ClientRequestException exception;
    public int retries;
    public int attempt;
    public int index;
    public Object result;
    public int label;
    public final PaymentCardRepository owner;

    public PaymentCardContinuation(PaymentCardRepository paymentCardRepository, be1.c_2 continuation) {
        super(continuation);
        this.owner = paymentCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentCard(null, null, this);
    }
}
