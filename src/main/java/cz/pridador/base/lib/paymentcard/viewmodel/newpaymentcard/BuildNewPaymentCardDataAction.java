/*
 * Builds CostEstimateNewCardParams from an entered card number and the form held by a
 * NewPaymentCardIntent.OnViewLoaded intent. Each invoke makes a new instance, stores the number
 * and the intent event in fields and returns the params without suspending.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment2.CostEstimateNewCardParams;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BuildNewPaymentCardDataAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String cardNumber;
    public IntentEvent holder;

    public BuildNewPaymentCardDataAction() {
        super(3, null);
    }

    public BuildNewPaymentCardDataAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BuildNewPaymentCardDataAction buildNewPaymentCardDataAction = new BuildNewPaymentCardDataAction(3, (Continuation) obj3);
        // The card number is the first argument and the intent event the second. A non-String
        // first argument throws ClassCastException.
        buildNewPaymentCardDataAction.cardNumber = (String) obj;
        buildNewPaymentCardDataAction.holder = (IntentEvent) obj2;
        return buildNewPaymentCardDataAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.cardNumber;
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The event must hold OnViewLoaded. No check is made here on the card number, which is
        // passed on unchanged.
        return new CostEstimateNewCardParams(str, ((NewPaymentCardIntent.OnViewLoaded) intentEvent.intent).getForm());
    }
}
