/*
 * Builds the input for a cost estimation: a Pair of the payment card and an after-order-payment
 * reason. invoke takes two intent Pairs. The first holds a card payment and its card, and the
 * second's first element is the view-loaded intent. The body reads both and combines them.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.paymentcard.common.model.data.CostEstimationReason;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuildCostEstimationPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;
    public Pair loadedIntent;

    public BuildCostEstimationPair() {
        super(3, null);
    }

    public BuildCostEstimationPair(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        BuildCostEstimationPair buildCostEstimationPair = new BuildCostEstimationPair(3, (Continuation) continuation);
        buildCostEstimationPair.intent = (Pair) intentEvent;
        buildCostEstimationPair.loadedIntent = (Pair) intentEvent2;
        return buildCostEstimationPair.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AfterOrderPaymentMethod.CardPayment cardPayment = (AfterOrderPaymentMethod.CardPayment) this.intent.getFirst();
        // The card is taken from the second slot as it is, so a null card in the incoming pair
        // stays null in the result.
        PaymentCard paymentCard = (PaymentCard) this.intent.getSecond();
        AfterOrderPaymentIntent.OnViewLoaded onViewLoaded = (AfterOrderPaymentIntent.OnViewLoaded) this.loadedIntent.getFirst();
        // The reason carries three ids in this order: the order id and invoice id from the
        // view-loaded params, then the card payment's id.
        return new Pair(paymentCard, new CostEstimationReason.AfterOrderPayment(onViewLoaded.getParams().getOrderId(), onViewLoaded.getParams().getInvoiceId(), cardPayment.getId()));
    }
}
