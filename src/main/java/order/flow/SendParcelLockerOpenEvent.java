/*
 * Two-argument suspend lambda bound to an OrderViewModel that records a parcel-locker open click
 * from the ORDER source through the view model's analytics provider, then completes with Unit
 * without suspending.
 */
package order.flow;

import app.navigation9.AnalyticsApiProvider;
import app.diagnostics.AnalyticsEventTracker;
import cz.pridador.base.api.analytics.api.model.event.ParcelLockerAnalyticsEvent;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendParcelLockerOpenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OrderViewModel viewModel;

    public SendParcelLockerOpenEvent(OrderViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    /**
     * Each run gets a new instance holding the same view model; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SendParcelLockerOpenEvent(viewModel, completion);
    }

    /**
     * Casting p1 to StateAndCache means a non-null argument of another type fails with
     * ClassCastException; the value itself is not used.
     */
    @Override
    public final Object invoke(Object p1, Object continuation) {
        SendParcelLockerOpenEvent lambda = (SendParcelLockerOpenEvent)create((StateAndCache)p1, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed into invokeSuspend is rethrown here, before any event is built.
        kotlin.ResultKt.throwOnFailure(obj);
        // The provider is cast to AnalyticsEventTracker to send the event; a provider of another
        // type throws ClassCastException there.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        ParcelLockerAnalyticsEvent.ClickDetailParcelLockerOpen clickDetailParcelLockerOpen = new ParcelLockerAnalyticsEvent.ClickDetailParcelLockerOpen(ParcelLockerAnalyticsEvent.ParcelLockerOpenSource.ORDER);
        ((AnalyticsEventTracker)analyticsApiProvider).trackEvent(clickDetailParcelLockerOpen);
        return Unit.INSTANCE;
    }
}
