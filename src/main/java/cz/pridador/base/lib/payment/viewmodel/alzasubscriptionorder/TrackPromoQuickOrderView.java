/*
 * Records one analytics event per call. invoke takes a Pair and a continuation, uses create to
 * make a copy tied to the same view model, and runs its body at once. The body passes
 * SubscriptionAnalyticsEvent.ViewOblaVelPromoQuickOrder to the view model's orderRepository,
 * treated as an AnalyticsEventTracker. The Pair's value has no effect on the event sent.
 */
package cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TrackPromoQuickOrderView extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OblaVelOrderViewModel viewModel;

    public TrackPromoQuickOrderView(OblaVelOrderViewModel oblaVelOrderViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = oblaVelOrderViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackPromoQuickOrderView(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackPromoQuickOrderView trackPromoQuickOrderView = (TrackPromoQuickOrderView) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        trackPromoQuickOrderView.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.orderRepository).trackEvent(SubscriptionAnalyticsEvent.ViewOblaVelPromoQuickOrder.INSTANCE);
        return Unit.INSTANCE;
    }
}
