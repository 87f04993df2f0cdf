/*
 * Keeps the suspended state of DeliveryPaymentRepository.getOrderInfo: each resumption stores the
 * outcome, flags the label and calls getOrderInfo again with this object as its only argument.
 */
package app.delivery.payment3;

import api.request.BaseApi;
import io.ktor.client.plugins.ClientRequestException;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.collections.EmptyList;

public final class ReadBodyContinuation extends ContinuationImpl {
    /**
     * The class never reads or writes these public fields itself; invokeSuspend touches only
     * result and label.
     */
    public BaseApi client;
    public List responses;
    public EmptyList request;
    public ClientRequestException exception;
    public int attempt;
    public int maxRetries;
    public int delay;
    public Object result;
    public int label;
    public final DeliveryPaymentRepository owner;

    public ReadBodyContinuation(DeliveryPaymentRepository deliveryPaymentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deliveryPaymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the repository call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return owner.getOrderInfo(this);
    }
}
