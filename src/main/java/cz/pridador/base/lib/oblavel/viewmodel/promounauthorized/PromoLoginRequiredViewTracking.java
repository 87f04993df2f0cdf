package cz.pridador.base.lib.oblavel.viewmodel.promounauthorized;

import app.navigation9.AnalyticsApiProvider;

import be1.i_2;

import cz.pridador.base.api.analytics.api.model.event.SubscriptionAnalyticsEvent;

import hh.u1_2;

import ke1.f_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Coroutine body that records a view event when the login-required promo screen is shown.
 */
public final class PromoLoginRequiredViewTracking extends i_2 implements f_2 {
    public final PromoUnauthorizedViewModel viewModel;

    public PromoLoginRequiredViewTracking(PromoUnauthorizedViewModel promoUnauthorizedViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = promoUnauthorizedViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new PromoLoginRequiredViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create copies only the view model reference; the argument value itself is not stored.
        PromoLoginRequiredViewTracking coroutine = (PromoLoginRequiredViewTracking) create((j_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        // The body completes without suspending, so its return value is discarded and Unit is
        // returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result, so no event is tracked in that case.
        u1_2.g0($result);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        SubscriptionAnalyticsEvent.ViewOblaVelPromoLoginRequired viewOblaVelPromoLoginRequired = SubscriptionAnalyticsEvent.ViewOblaVelPromoLoginRequired.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(viewOblaVelPromoLoginRequired);
        return z_2.a;
    }
}
