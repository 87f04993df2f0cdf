/*
 * Records a courier tracking click from the orders list as a two-argument suspend lambda bound to
 * the orders list view model. Each invoke produces a new copy via create and runs it at once.
 * invokeSuspend builds a courier event with the order-list source, hands it to the tracker and
 * returns Unit without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.orders;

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

public final class TrackCourierClickFromList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * All copies from create keep this list view model, so they share one tracker.
     */
    public final OrdersViewModel viewModel;

    public TrackCourierClickFromList(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast demands a Pair argument even though the pair is not consulted.
        return ((TrackCourierClickFromList) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Discards the argument. The new copy carries only the new continuation.
        return new TrackCourierClickFromList(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result failed. The analyticsApi field must cast to
        // AnalyticsEventTracker, or a ClassCastException follows.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(new CourierAnalyticsEvent.CourierTrackingClick(AnalyticsEventSource.OrderList.INSTANCE));
        return Unit.INSTANCE;
    }
}
