/*
 * Three-argument suspend function that returns its second argument, a CourierTrackingParams,
 * unchanged. invoke creates a fresh instance with the caller's continuation, stores the params in
 * it and runs invokeSuspend straight away. There is no suspension point, so the params are the
 * direct return value.
 */
package cz.pridador.base.lib.courier.tracking.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CourierTrackingParamsLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public CourierTrackingParams params;

    public CourierTrackingParamsLoader() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The cast makes a non-Pair first argument fail with ClassCastException, but its value is
        // not stored.
        Pair intentEvent = (Pair) obj;
        CourierTrackingParams params = (CourierTrackingParams) obj2;
        Continuation continuation = (Continuation) obj3;
        CourierTrackingParamsLoader courierTrackingParamsLoader = new CourierTrackingParamsLoader(3, continuation);
        courierTrackingParamsLoader.params = params;
        return courierTrackingParamsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CourierTrackingParams params = this.params;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if result carries a failure; invoke passes Unit, so the call returns the params.
        kotlin.ResultKt.throwOnFailure(result);
        return params;
    }

    public CourierTrackingParamsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
