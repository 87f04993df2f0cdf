/*
 * Sends the ViewOblaVelPromoLoginRequired analytics event through the unauthorized promo view
 * model's analytics provider each time it runs, packaged as a two-argument suspend function over
 * Pair values. invoke casts its value to Pair, uses create to build a new instance tied to the
 * caller's continuation, runs that instance's invokeSuspend and returns Unit. The pair itself is
 * never inspected, and the call completes without suspending.
 */
package cz.pridador.base.lib.oblavel.viewmodel.promounauthorized;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PromoLoginRequiredViewTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoUnauthorizedViewModel viewModel;

    public PromoLoginRequiredViewTracking(PromoUnauthorizedViewModel promoUnauthorizedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = promoUnauthorizedViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model is copied to the new instance; the value passed in is ignored.
        return new PromoLoginRequiredViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a Pair makes this cast throw ClassCastException, so no event is
        // tracked.
        PromoLoginRequiredViewTracking coroutine = (PromoLoginRequiredViewTracking) create((Pair) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is thrown away, so the caller receives Unit in every case.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in $result, so a failed resume sends no event.
        kotlin.ResultKt.throwOnFailure($result);
        // The provider is cast to AnalyticsEventTracker when the event is sent. The object in the
        // view model must implement that interface, or the call throws ClassCastException.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        SubscriptionAnalyticsEvent.ViewOblaVelPromoLoginRequired viewOblaVelPromoLoginRequired = SubscriptionAnalyticsEvent.ViewOblaVelPromoLoginRequired.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(viewOblaVelPromoLoginRequired);
        return Unit.INSTANCE;
    }
}
