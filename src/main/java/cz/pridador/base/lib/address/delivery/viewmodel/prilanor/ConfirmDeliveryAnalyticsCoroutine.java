/*
 * Records the ConfirmAddressDelivery analytics event for a PrilaNorViewModel as a two-argument
 * suspend lambda. invoke ignores its first argument, has create build a fresh copy sharing the
 * view model but using the new continuation, runs invokeSuspend on it directly and always returns
 * Unit, so the event is tracked before invoke returns.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.prilanor;

import app.diagnostics.AnalyticsEventTracker;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.DeliveryAddressEvent;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConfirmDeliveryAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrilaNorViewModel viewModel;

    public ConfirmDeliveryAnalyticsCoroutine(PrilaNorViewModel prilaNorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = prilaNorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmDeliveryAnalyticsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmDeliveryAnalyticsCoroutine coroutine = (ConfirmDeliveryAnalyticsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this does not throw there; only a failed Result from another
        // caller is rethrown.
        kotlin.ResultKt.throwOnFailure(obj);
        // analyticsApiProvider is cast to AnalyticsEventTracker below; a provider of any other
        // type throws ClassCastException and nothing is tracked.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        DeliveryAddressEvent.ConfirmAddressDelivery confirmAddressDelivery = DeliveryAddressEvent.ConfirmAddressDelivery.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(confirmAddressDelivery);
        return Unit.INSTANCE;
    }
}
