/*
 * Records the ConfirmAddressDeliveryAddress analytics event for a ConfirmDeliveryAddressViewModel
 * as a two-argument suspend lambda. invoke ignores its first argument, has create build a fresh
 * copy bound to the same view model and the given continuation, runs invokeSuspend on it directly
 * and always returns Unit.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress;

import app.diagnostics.AnalyticsEventTracker;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.DeliveryAddressEvent;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConfirmAddressAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConfirmDeliveryAddressViewModel viewModel;

    public ConfirmAddressAnalyticsCoroutine(ConfirmDeliveryAddressViewModel confirmDeliveryAddressViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = confirmDeliveryAddressViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmAddressAnalyticsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmAddressAnalyticsCoroutine coroutine = (ConfirmAddressAnalyticsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so throwOnFailure does not throw on that path; only a failed Result
        // handed in by another caller is rethrown.
        kotlin.ResultKt.throwOnFailure(obj);
        // The provider is cast to AnalyticsEventTracker below; any other provider type throws
        // ClassCastException before an event is tracked.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApi;
        DeliveryAddressEvent.ConfirmAddressDeliveryAddress confirmAddressDeliveryAddress = DeliveryAddressEvent.ConfirmAddressDeliveryAddress.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(confirmAddressDeliveryAddress);
        return Unit.INSTANCE;
    }
}
