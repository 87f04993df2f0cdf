/*
 * Reads the payment id from the picker's OnViewInitialized intent and returns it wrapped in an
 * Integer. invoke ignores its first argument, keeps the intent event from the second and runs the
 * body on a fresh instance.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.picker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadPaymentCardIdAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent holder;
    public LoadPaymentCardIdAction() {
        super(3, null);
    }
    public LoadPaymentCardIdAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LoadPaymentCardIdAction loadPaymentCardIdAction = new LoadPaymentCardIdAction(3, (Continuation) obj3);
        loadPaymentCardIdAction.holder = (IntentEvent) obj2;
        return loadPaymentCardIdAction.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the body is resumed with a failed result. invoke passes Unit, so
        // on that path this does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws ClassCastException for any other intent type.
        return new Integer(((PaymentCardPickerIntent.OnViewInitialized) intentEvent.intent).getPaymentId());
    }
}
