/*
 * Two-argument suspend function that records the view-delivery-reservation event through the
 * owning view model's analytics tracker. invoke casts the event to Pair and creates a new instance
 * via create, sharing the owner and taking the given continuation. It runs invokeSuspend with Unit
 * and returns Unit, so the event's content plays no part in what is tracked.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ViewDeliveryReservationAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * View model whose analyticsApiProvider field is cast to AnalyticsEventTracker on every run;
     * create passes it to each new instance.
     */
    public final DeliveryReservationViewModel owner;

    public ViewDeliveryReservationAnalytics(DeliveryReservationViewModel deliveryReservationViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = deliveryReservationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewDeliveryReservationAnalytics(owner, continuation);
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        Pair intentEvent = (Pair) event;
        Continuation continuation = (Continuation) completion;
        ViewDeliveryReservationAnalytics viewDeliveryReservationAnalytics = (ViewDeliveryReservationAnalytics) create(intentEvent, continuation);
        Unit unit = Unit.INSTANCE;
        // The returned value is dropped; invokeSuspend finishes without suspending and yields
        // Unit, the same value invoke returns.
        viewDeliveryReservationAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure inside result is rethrown here, so the event is only tracked after a
        // successful resume.
        kotlin.ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.owner.analyticsApiProvider).track(OrderAnalyticsEvent.ViewDeliveryReservation.INSTANCE);
        return Unit.INSTANCE;
    }
}
