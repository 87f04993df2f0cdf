/*
 * Records a navigate-to-place event from the orders list each time it runs, as a two-argument
 * suspend lambda bound to the orders list view model. invoke makes a fresh copy with create and
 * runs invokeSuspend straight away. That method passes a single shared event instance to the
 * tracker and returns Unit without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.orders;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackPlaceNavigationFromList extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each copy made by create reuses this list view model and its tracker.
     */
    public final OrdersViewModel viewModel;

    public TrackPlaceNavigationFromList(OrdersViewModel ordersViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the type of the first argument matters here: it must be a Pair, and its contents go
        // unused.
        return ((TrackPlaceNavigationFromList) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped. The copy differs only by its continuation.
        return new TrackPlaceNavigationFromList(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result. The cast below requires analyticsApi to be an
        // AnalyticsEventTracker.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(GeneralAnalyticsEvent.NavigateToPlaceFromList.INSTANCE);
        return Unit.INSTANCE;
    }
}
