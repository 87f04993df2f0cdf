/*
 * Pairs a chosen payment card with the reason from the picker's OnViewInitialized intent to build
 * CardCostEstimateParams. Each invoke creates a new instance, stores the card and the intent event
 * in its fields and runs the body at once, returning the params without suspending.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.picker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cz.pridador.base.paymentcard.common.model.data.PaymentCard;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import paymentcard.costestimate.CardCostEstimateParams;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BuildPaymentCardPickerResultAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent holder;
    public PaymentCard card;

    public BuildPaymentCardPickerResultAction() {
        super(3, null);
    }

    public BuildPaymentCardPickerResultAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BuildPaymentCardPickerResultAction buildPaymentCardPickerResultAction = new BuildPaymentCardPickerResultAction(3, (Continuation) obj3);
        // Argument order matters: the card comes first and the intent event second. Swapping them
        // makes the casts throw ClassCastException.
        buildPaymentCardPickerResultAction.card = (PaymentCard) obj;
        buildPaymentCardPickerResultAction.holder = (IntentEvent) obj2;
        return buildPaymentCardPickerResultAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PaymentCard paymentCard = this.card;
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The intent must be OnViewInitialized, and any other intent type throws here. The card is
        // passed on as given.
        return new CardCostEstimateParams(paymentCard, ((PaymentCardPickerIntent.OnViewInitialized) intentEvent.intent).getReason());
    }
}
