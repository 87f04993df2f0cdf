/*
 * Three-argument suspend lambda that pulls the form out of a view-initialized checkout-confirm
 * intent. invoke makes a fresh instance tied to the given continuation, stores only the second
 * argument, and runs the body at once.
 */
package cz.pridador.base.lib.order.checkout.confirm.viewmodel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class OrderCheckoutConfirmFormLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public OrderCheckoutConfirmFormLambda() {
        super(3, null);
    }

    public OrderCheckoutConfirmFormLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentState, Object continuation) {
        OrderCheckoutConfirmFormLambda lambda = new OrderCheckoutConfirmFormLambda(3, (Continuation)continuation);
        // The first argument, the view state, is ignored; only the intent pair is kept.
        lambda.intent = (Pair)intentState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A first element of any other intent type makes this cast throw ClassCastException.
        // Nothing here suspends.
        return ((OrderCheckoutConfirmIntent.OnViewInitialized)this.intent.getFirst()).getForm();
    }
}
