/*
 * Returns the form carried by an OnViewInitialized intent, as a three-argument suspend function.
 * Each call makes a fresh instance, stores the second argument as the intent event and runs the
 * body once without suspending.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadConfirmationFormAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent holder;
    public LoadConfirmationFormAction() {
        super(3, null);
    }
    public LoadConfirmationFormAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is ignored. Only the intent event and the continuation are kept, on a
        // new instance rather than the one receiving the call.
        LoadConfirmationFormAction loadConfirmationFormAction = new LoadConfirmationFormAction(3, (Continuation) obj3);
        loadConfirmationFormAction.holder = (IntentEvent) obj2;
        return loadConfirmationFormAction.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws ClassCastException if the event holds any other intent type.
        return ((QuickOrderConfirmationIntent.OnViewInitialized) intentEvent.intent).getForm();
    }
}
