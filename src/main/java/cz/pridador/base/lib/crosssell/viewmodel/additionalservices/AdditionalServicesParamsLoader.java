/*
 * Three-argument suspend function that reads the params from the OnViewInitialized intent held as
 * the first element of its second argument, a Pair. invoke builds a new instance with the given
 * continuation and keeps only that second Pair. It then runs invokeSuspend immediately, which
 * returns the params without suspending.
 */
package cz.pridador.base.lib.crosssell.viewmodel.additionalservices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class AdditionalServicesParamsLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Pair pair;

    public AdditionalServicesParamsLoader() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is cast to Pair but not kept.
        Pair intentEvent = (Pair) obj;
        Pair intentEvent2 = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        AdditionalServicesParamsLoader additionalServicesParamsLoader = new AdditionalServicesParamsLoader(3, continuation);
        additionalServicesParamsLoader.pair = intentEvent2;
        return additionalServicesParamsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pair = this.pair;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // A first element of any other type fails the cast with ClassCastException; for example,
        // Pair(OnViewInitialized carrying p, x) yields p.
        return ((AdditionalServicesIntent.OnViewInitialized) pair.getFirst()).getParams();
    }

    public AdditionalServicesParamsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
