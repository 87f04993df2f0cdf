/*
 * Pairs the card payment from a card-click intent with the payment card currently held, if there
 * is one. invoke takes a CardInfoHolder, which may be null, as its first argument and an intent
 * Pair as its second. The body reads the card payment from the click intent and the card from the
 * holder.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;
import cz.pridador.base.paymentcard.common.model.data.CardInfoHolder;
import cz.pridador.base.paymentcard.common.model.data.PaymentCard;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuildCardPaymentPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public CardInfoHolder cardInfoHolder;
    public Pair loadedIntent;

    public BuildCardPaymentPair() {
        super(3, null);
    }

    public BuildCardPaymentPair(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object cardInfoHolder, Object intentEvent, Object continuation) {
        BuildCardPaymentPair buildCardPaymentPair = new BuildCardPaymentPair(3, (Continuation) continuation);
        buildCardPaymentPair.cardInfoHolder = (CardInfoHolder) cardInfoHolder;
        buildCardPaymentPair.loadedIntent = (Pair) intentEvent;
        return buildCardPaymentPair.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentCard paymentCard;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CardInfoHolder cardInfoHolder = this.cardInfoHolder;
        // The pair's first element must be the card-click intent, and any other intent throws a
        // ClassCastException.
        AfterOrderPaymentMethod.CardPayment payment = ((AfterOrderPaymentIntent.OnPaymentCardClicked) this.loadedIntent.getFirst()).getPayment();
        // A null holder gives a null card, so the result is still a Pair, for example
        // Pair(payment, null), and the call does not fail.
        if (cardInfoHolder != null) {
            paymentCard = cardInfoHolder.getCard();
        } else {
            paymentCard = null;
        }
        return new Pair(payment, paymentCard);
    }
}
