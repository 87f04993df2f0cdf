package valrotec;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body with arity 2 that carries the checkout locker params into each fresh instance; it
 * completes in one step and never suspends.
 */
public final class ValroTecInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValroTecParams $params;

    public ValroTecInitializer(ValroTecParams valroTecParams, Continuation continuation) {
        super(2, continuation);
        this.$params = valroTecParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance with the same params, so no state from a previous
        // run carries over.
        return new ValroTecInitializer(this.$params, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ValroTecInitializer) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // rethrows if the resumed value is a failure
        kotlin.ResultKt.throwOnFailure(obj);
        // The intent is built and then dropped, so it reaches no view model; the call still
        // returns Unit.
        new ValroTecIntent.OnViewInitialized(this.$params, null);
        return Unit.INSTANCE;
    }
}
