/*
 * Records a single fixed add-services click event each time it runs, as a two-argument suspend
 * lambda bound to an order view model. invoke builds a fresh copy through create and runs it
 * straight away. invokeSuspend sends the event to the view model's tracker and returns Unit
 * without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackAddServicesClick extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Every copy made through create shares this view model, so all events reach the same tracker.
     */
    public final OrderViewModel viewModel;

    public TrackAddServicesClick(OrderViewModel orderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Pair or the cast throws, but its contents are never read.
        return ((TrackAddServicesClick) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is ignored. Only the continuation differs between copies.
        return new TrackAddServicesClick(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result. The next line requires the view model's provider to be
        // an AnalyticsEventTracker, or the cast throws.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(OrderAnalyticsEvent.ClickOpenOrderAddAdditionalServices.INSTANCE);
        return Unit.INSTANCE;
    }
}
