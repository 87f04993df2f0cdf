package valrotec;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.mvi.BaseViewModel;

import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams;
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body with arity 2 that carries the checkout locker view model and params into each
 * fresh instance and sends the view model its initialization intent; it completes in one step and
 * never suspends.
 */
public final class ValroTecInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValroTecParams $params;
    public final BaseViewModel<?> $viewModel;

    public ValroTecInitializer(BaseViewModel<?> viewModel, ValroTecParams valroTecParams, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$params = valroTecParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets a new instance with the same view model and params, so no state from
        // a previous run carries over.
        return new ValroTecInitializer(this.$viewModel, this.$params, continuation);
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
        // Dispatched once per start, with no redirect params.
        this.$viewModel.dispatch(new ValroTecIntent.OnViewInitialized(this.$params, null));
        return Unit.INSTANCE;
    }
}
