/*
 * Records an analytics view of the ViewOblaVel promo on quick order confirmation when an
 * OnViewInitialized intent arrives, using the tracker held by the view model. create binds a new
 * instance to the same view model and continuation, and invoke runs that instance's body at once.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TrackSubscriptionPromoViewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuickOrderConfirmationViewModel viewModel;
    public TrackSubscriptionPromoViewAction(QuickOrderConfirmationViewModel quickOrderConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quickOrderConfirmationViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackSubscriptionPromoViewAction(this.viewModel, continuation);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to OnViewInitialized only as a type check. Its value is not
        // read, and any other type throws ClassCastException.
        return ((TrackSubscriptionPromoViewAction) create((QuickOrderConfirmationIntent.OnViewInitialized) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        QuickOrderConfirmationViewModel quickOrderConfirmationViewModel = this.viewModel;
        ((AnalyticsEventTracker) quickOrderConfirmationViewModel.analyticsApi).trackEvent(SubscriptionAnalyticsEvent.ViewOblaVelPromoQuickOrderConfirmation.INSTANCE);
        return Unit.INSTANCE;
    }
}
