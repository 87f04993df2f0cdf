/*
 * Pairs an entered security code text with the form from a
 * SecurityCodeComplementIntent.OnViewInitialized intent to build SendEncryptedSecurityCodeParams.
 * Each invoke stores the text and the intent event on a new instance and returns the params
 * directly, without suspending.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.securitycode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment.card2.SendEncryptedSecurityCodeParams;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class BuildSecurityCodeFormAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent holder;
    public String text;

    public BuildSecurityCodeFormAction() {
        super(3, null);
    }

    public BuildSecurityCodeFormAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BuildSecurityCodeFormAction buildSecurityCodeFormAction = new BuildSecurityCodeFormAction(3, (Continuation) obj3);
        // The text is the first argument and the intent event the second. Other types in these
        // positions throw ClassCastException.
        buildSecurityCodeFormAction.text = (String) obj;
        buildSecurityCodeFormAction.holder = (IntentEvent) obj2;
        return buildSecurityCodeFormAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = this.text;
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The event must hold OnViewInitialized. The text is passed on unchanged, with no length
        // or format check here.
        return new SendEncryptedSecurityCodeParams(str, ((SecurityCodeComplementIntent.OnViewInitialized) intentEvent.intent).getForm());
    }
}
