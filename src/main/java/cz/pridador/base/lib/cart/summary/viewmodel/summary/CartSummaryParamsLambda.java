/*
 * A three-argument suspend function used as a mapper from an intent pair to a value. invoke
 * ignores its first argument and creates a new instance tied to the given continuation. It stores
 * the second argument as a Pair and runs the body immediately, returning its result.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.summary;

import kotlin.ResultKt;

import app.cart.summary.SummaryParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

/**
 * Turns an OnViewInitialized cart summary intent into the SummaryParams built from its params
 * (the selected delivery address id).
 */
public final class CartSummaryParamsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public CartSummaryParamsLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object continuation) {
        CartSummaryParamsLambda lambda = new CartSummaryParamsLambda(3, (Continuation) continuation);
        lambda.intent = (Pair) p1;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public Pair intent;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The cast throws ClassCastException if the pair's first element is any other cart summary
        // intent.
        CartSummaryIntent.OnViewInitialized it = (CartSummaryIntent.OnViewInitialized) intent.getFirst();
        // Only the selected delivery address id is copied from the intent's params; the rest of
        // the params is dropped.
        return new SummaryParams(it.getParams().getSelectedDeliveryAddressId());
    }

    public CartSummaryParamsLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
