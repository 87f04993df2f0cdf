/*
 * Combines two Pairs into GooglePayTokenParams. invoke binds the first Pair as the resolved holder
 * and the second as the loaded holder on a fresh instance tied to the given continuation, then
 * runs invokeSuspend at once. The body takes the form from a GooglePayProxyIntent.OnViewLoaded and
 * the token from a GooglePayProxyIntent.OnGooglePayResolved, each read from its Pair's first
 * element.
 */
package cz.pridador.base.lib.payment.viewmodel.googlepay;

import googlepaydata.GooglePayTokenParams;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class GooglePayResultCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair resolvedHolder;
    public Pair loadedHolder;

    public GooglePayResultCombiner() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair first = (Pair) obj;
        Pair second = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        GooglePayResultCombiner googlePayResultCombiner = new GooglePayResultCombiner(3, continuation);
        googlePayResultCombiner.resolvedHolder = first;
        googlePayResultCombiner.loadedHolder = second;
        return googlePayResultCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Argument order matters: the form comes from the second Pair and the token from the
        // first, so swapping the inputs to invoke makes the casts fail.
        return new GooglePayTokenParams(((GooglePayProxyIntent.OnViewLoaded) this.loadedHolder.getFirst()).getForm(), ((GooglePayProxyIntent.OnGooglePayResolved) this.resolvedHolder.getFirst()).getToken());
    }

    public GooglePayResultCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
