/*
 * Pulls the checkout parameters out of a view-initialized intent, as a three-argument suspend
 * function that ignores its first argument. invoke stores the second argument as a Pair on a new
 * instance and returns invokeSuspend's result directly, with no suspension.
 */
package cz.pridador.base.cart.content.viewmodel.fastcheckout;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class GetFastCheckoutParamsFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair input;

    public GetFastCheckoutParamsFunction() {
        super(3, null);
    }

    public GetFastCheckoutParamsFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object trigger, Object event, Object continuation) {
        GetFastCheckoutParamsFunction getFastCheckoutParamsFunction = new GetFastCheckoutParamsFunction(3, (Continuation) continuation);
        getFastCheckoutParamsFunction.input = (Pair) event;
        return getFastCheckoutParamsFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        Pair intentEvent = this.input;
        // The pair's first element must be an OnViewInitialized intent; any other type throws
        // ClassCastException, and an event that is not a Pair already fails in invoke.
        return ((FastCheckoutIntent.OnViewInitialized) intentEvent.getFirst()).getParams();
    }
}
