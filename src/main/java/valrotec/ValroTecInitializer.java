package valrotec;

import be1.SuspendLambda;

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent;

import hh.u1_2;

import ke1.Function2;

import ud1.Unit;

import zd1.Continuation;

import ae1.CoroutineSingletons;

/**
 * Coroutine body with arity 2 that carries the checkout locker params into each fresh instance; it
 * completes in one step and never suspends.
 */
public final class ValroTecInitializer extends SuspendLambda implements Function2 {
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
        u1_2.g0(obj);
        // The intent is built and then dropped, so it reaches no view model; the call still
        // returns Unit.
        new ValroTecIntent.OnViewInitialized(this.$params, null);
        return Unit.INSTANCE;
    }
}
