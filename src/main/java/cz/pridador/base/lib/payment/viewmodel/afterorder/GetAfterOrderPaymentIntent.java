/*
 * Extracts the view-loaded after-order payment intent from the Pair given as the second invoke
 * argument, and ignores the first argument. Each call creates its own instance for the
 * continuation and returns straight from the body without suspending.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GetAfterOrderPaymentIntent extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public GetAfterOrderPaymentIntent() {
        super(3, null);
    }

    public GetAfterOrderPaymentIntent(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        GetAfterOrderPaymentIntent getAfterOrderPaymentIntent = new GetAfterOrderPaymentIntent(3, (Continuation) continuation);
        getAfterOrderPaymentIntent.intent = (Pair) intentEvent2;
        return getAfterOrderPaymentIntent.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast checks the type before returning, so a pair whose first element is another
        // intent throws a ClassCastException here rather than later.
        return (AfterOrderPaymentIntent.OnViewLoaded) this.intent.getFirst();
    }
}
