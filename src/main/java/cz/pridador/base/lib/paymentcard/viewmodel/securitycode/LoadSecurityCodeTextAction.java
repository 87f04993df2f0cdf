/*
 * Returns the text carried by a SecurityCodeComplementIntent.OnSecurityCodeTextChanged intent.
 * invoke ignores its first argument, keeps the intent event from the second on a fresh instance
 * and runs the body once without suspending.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.securitycode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadSecurityCodeTextAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent holder;
    public LoadSecurityCodeTextAction() {
        super(3, null);
    }
    public LoadSecurityCodeTextAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LoadSecurityCodeTextAction loadSecurityCodeTextAction = new LoadSecurityCodeTextAction(3, (Continuation) obj3);
        loadSecurityCodeTextAction.holder = (IntentEvent) obj2;
        return loadSecurityCodeTextAction.invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the body is resumed with a failed result. invoke passes Unit, so on that
        // path this does nothing.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any intent other than OnSecurityCodeTextChanged throws ClassCastException.
        return ((SecurityCodeComplementIntent.OnSecurityCodeTextChanged) intentEvent.intent).getText();
    }
}
