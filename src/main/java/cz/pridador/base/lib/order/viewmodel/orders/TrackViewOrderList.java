/*
 * Records an order-list view event each time it runs, as a two-argument suspend lambda bound to
 * the orders list view model. invoke builds a fresh copy through create and runs it at once.
 * invokeSuspend sends the single shared event instance to the tracker and returns Unit without
 * suspending.
 */
package cz.pridador.base.lib.order.viewmodel.orders;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackViewOrderList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copies created by create share this view model, so one tracker receives every event.
     */
    public final OrdersViewModel viewModel;

    public TrackViewOrderList(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A Pair is required by the cast, but its values are never read.
        return ((TrackViewOrderList) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores the argument and binds only the continuation.
        return new TrackViewOrderList(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. analyticsApi must be an
        // AnalyticsEventTracker for the following cast.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(OrderAnalyticsEvent.ViewOrderList.INSTANCE);
        return Unit.INSTANCE;
    }
}
