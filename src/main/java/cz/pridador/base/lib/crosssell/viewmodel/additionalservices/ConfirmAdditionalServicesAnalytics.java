/*
 * Two-argument suspend function that records the confirm-order add-additional-services click
 * through the owning view model's analytics tracker. invoke casts the event to Pair and makes a
 * new instance through create, bound to the same owner and the given continuation. It runs
 * invokeSuspend with Unit and returns Unit, so the event's content does not change what is
 * tracked.
 */
package cz.pridador.base.lib.crosssell.viewmodel.additionalservices;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConfirmAdditionalServicesAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * View model whose analyticsApi field is cast to AnalyticsEventTracker on each run; create
     * copies this reference into every new instance.
     */
    public final AdditionalServicesViewModel owner;

    public ConfirmAdditionalServicesAnalytics(AdditionalServicesViewModel additionalServicesViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = additionalServicesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfirmAdditionalServicesAnalytics(owner, continuation);
    }

    @Override
    public final Object invoke(Object event, Object obj2) {
        Pair event2 = (Pair) event;
        Continuation continuation = (Continuation) obj2;
        ConfirmAdditionalServicesAnalytics confirmAdditionalServicesAnalytics = (ConfirmAdditionalServicesAnalytics) create(event2, continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded; invokeSuspend returns Unit without suspending, so invoke's own
        // Unit matches it.
        confirmAdditionalServicesAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in result before tracking, so a failed resume records no
        // event.
        kotlin.ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.owner.analyticsApi).trackEvent(OrderAnalyticsEvent.ClickConfirmOrderAddAdditionalServices.INSTANCE);
        return Unit.INSTANCE;
    }
}
