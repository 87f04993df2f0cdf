package cz.pridador.base.lib.oblavel.viewmodel.promo;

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
 * Coroutine body that records a single view event for the promo activation screen.
 */
public final class PromoActivationViewTracking extends i_2 implements f_2 {
    public final PromoViewModel viewModel;

    public PromoActivationViewTracking(PromoViewModel promoViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = promoViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new PromoActivationViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each run gets its own instance built from the stored view model and the supplied
        // continuation.
        PromoActivationViewTracking coroutine = (PromoActivationViewTracking) create((j_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        // Nothing suspends inside the body, so Unit is returned without checking its result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Surfaces a failed resumption result as an exception before the event is sent.
        u1_2.g0($result);
        AnalyticsApiProvider analyticsApi = this.viewModel.analyticsApi;
        SubscriptionAnalyticsEvent.ViewOblaVelPromoActivation viewOblaVelPromoActivation = SubscriptionAnalyticsEvent.ViewOblaVelPromoActivation.INSTANCE;
        ((AnalyticsEventTracker) analyticsApi).trackEvent(viewOblaVelPromoActivation);
        return z_2.a;
    }
}
