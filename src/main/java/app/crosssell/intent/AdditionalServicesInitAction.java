/*
 * Runs a one-shot coroutine body that tells an additional-services view model its view has been
 * initialized. It captures the view model and params. invoke builds a fresh copy bound to the
 * given continuation through create, then runs invokeSuspend on it. invokeSuspend forwards an
 * OnViewInitialized intent carrying the params to onIntent and finishes without suspending.
 */
package app.crosssell.intent;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams;
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent;
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class AdditionalServicesInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdditionalServicesParams $params;
    public final AdditionalServicesViewModel $viewModel;

    public AdditionalServicesInitAction(AdditionalServicesViewModel additionalServicesViewModel, AdditionalServicesParams additionalServicesParams, Continuation continuation) {
        // The 2 passed to super is this lambda's arity, matching the scope and continuation that
        // invoke receives.
        super(2, continuation);
        this.$viewModel = additionalServicesViewModel;
        this.$params = additionalServicesParams;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdditionalServicesInitAction(this.$viewModel, this.$params, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdditionalServicesInitAction additionalServicesInitAction = (AdditionalServicesInitAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, and Unit is returned in its place.
        additionalServicesInitAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so a failure never reaches onIntent.
        kotlin.ResultKt.throwOnFailure(obj);
        AdditionalServicesIntent.OnViewInitialized onViewInitialized = new AdditionalServicesIntent.OnViewInitialized(this.$params);
        this.$viewModel.onIntent(onViewInitialized);
        return Unit.INSTANCE;
    }
}
