/*
 * Sends the ViewOblaVelPromoActivation analytics event through the promo view model's analyticsApi
 * field whenever it runs, packaged as a two-argument suspend function over Pair values. invoke
 * casts the value, obtains a fresh instance from create bound to the caller's continuation, runs
 * its invokeSuspend and returns Unit. The Pair content is never read, and nothing suspends.
 */
package cz.pridador.base.lib.oblavel.viewmodel.promo;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PromoActivationViewTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoViewModel viewModel;

    public PromoActivationViewTracking(PromoViewModel promoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = promoViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; the new instance shares only the view model.
        return new PromoActivationViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // If the value is not a Pair, this cast throws ClassCastException before any event is
        // sent.
        PromoActivationViewTracking coroutine = (PromoActivationViewTracking) create((Pair) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so the caller always gets Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // analyticsApi is cast to AnalyticsEventTracker when the event is sent, so it must
        // implement that interface or tracking throws ClassCastException.
        AnalyticsApiProvider analyticsApi = this.viewModel.analyticsApi;
        SubscriptionAnalyticsEvent.ViewOblaVelPromoActivation viewOblaVelPromoActivation = SubscriptionAnalyticsEvent.ViewOblaVelPromoActivation.INSTANCE;
        ((AnalyticsEventTracker) analyticsApi).trackEvent(viewOblaVelPromoActivation);
        return Unit.INSTANCE;
    }
}
