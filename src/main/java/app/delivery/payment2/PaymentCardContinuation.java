/*
 * Carries the suspended state of PaymentCardRepository.loadCard across suspension points: the
 * repository, a resume label, a step counter, the PaymentCard obtained so far and the latest
 * result. Each resume stores the incoming result, marks label with the sign bit and calls loadCard
 * again with null arguments and this continuation.
 */
package app.delivery.payment2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import cz.pridador.base.paymentcard.common.model.data.PaymentCard;

public final class PaymentCardContinuation extends ContinuationImpl {
    public int label;
    public PaymentCard paymentCard;
    public final PaymentCardRepository repository;
    public int step;

    public Object result;

    public PaymentCardContinuation(PaymentCardRepository paymentCardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = paymentCardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadCard that this continuation is resuming rather than starting,
        // which is how Kotlin suspend state machines tell the two apart.
        this.label |= Integer.MIN_VALUE;
        return PaymentCardRepository.loadCard(this.repository, null, null, null, this);
    }
}
