/*
 * Continuation for PaymentCardRepository.fetchPaymentCard that carries the BaseApi session, the
 * token and pending lists, a caught ClientRequestException and retry, attempt and index counters
 * across suspensions; invokeSuspend calls fetchPaymentCard again with itself.
 */
package app.serialization2;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PaymentCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseApi session;
    public List token;
    public EmptyList pending;
    public ClientRequestException exception;
    public int retries;
    public int attempt;
    public int index;
    public Object result;
    public int label;
    public final PaymentCardRepository owner;

    public PaymentCardContinuation(PaymentCardRepository paymentCardRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = paymentCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPaymentCard(null, null, this);
    }
}
