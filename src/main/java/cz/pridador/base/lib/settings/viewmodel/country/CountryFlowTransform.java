/*
 * Three-argument suspend lambda that returns the Pair it receives as its second argument and
 * discards the first. Each invoke builds a fresh instance, stores that Pair in latest and runs
 * invokeSuspend at once, which returns without suspending.
 */
package cz.pridador.base.lib.settings.viewmodel.country;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class CountryFlowTransform extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair latest;

    /**
     * Template instance with no continuation; the work runs on copies made by invoke, never on
     * this one.
     */
    public CountryFlowTransform() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CountryFlowTransform countryFlowTransform = new CountryFlowTransform(3, (Continuation) obj3);
        countryFlowTransform.latest = (Pair) obj2;
        return countryFlowTransform.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = this.latest;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit here, so this check cannot throw on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        return pair;
    }

    public CountryFlowTransform(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
