/*
 * Records a courier tracking click from the order detail screen as a two-argument suspend lambda
 * bound to an order view model. Each invoke makes a new copy via create and runs it at once.
 * invokeSuspend builds a courier event with the order-detail source, hands it to the tracker and
 * returns Unit without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource;
import cz.pridador.base.api.analytics.api.model.event.CourierAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackCourierClickFromDetail extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy that create makes, so the source view model's tracker receives all
     * events.
     */
    public final OrderViewModel viewModel;

    public TrackCourierClickFromDetail(OrderViewModel orderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Pair for the cast to succeed, though nothing reads it.
        return ((TrackCourierClickFromDetail) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the argument. The new copy differs only in its continuation.
        return new TrackCourierClickFromDetail(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. The provider must then cast to
        // AnalyticsEventTracker, otherwise a ClassCastException is thrown.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new CourierAnalyticsEvent.CourierTrackingClick(AnalyticsEventSource.OrderDetail.INSTANCE));
        return Unit.INSTANCE;
    }
}
