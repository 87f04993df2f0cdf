/*
 * Records a navigate-to-place event from the order detail screen each time it runs, as a
 * two-argument suspend lambda bound to an order view model. invoke makes a fresh copy with create
 * and runs invokeSuspend right away. That method passes a single shared event instance to the
 * tracker and returns Unit without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackPlaceNavigationFromDetail extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy created here keeps this view model, so events always go to its tracker.
     */
    public final OrderViewModel viewModel;

    public TrackPlaceNavigationFromDetail(OrderViewModel orderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a Pair, but the pair itself plays no part in the result.
        return ((TrackPlaceNavigationFromDetail) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The passed argument is discarded. Only the continuation is new.
        return new TrackPlaceNavigationFromDetail(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result. The provider has to be an AnalyticsEventTracker for
        // the cast below to succeed.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(GeneralAnalyticsEvent.NavigateToPlaceFromDetail.INSTANCE);
        return Unit.INSTANCE;
    }
}
