package cz.pridador.base.lib.oblavel.viewmodel;

import app.navigation9.AnalyticsApiProvider;

import be1.i_2;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import hh.u1_2;

import ke1.f_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Coroutine body that records a share event from the referral source through the view model's
 * analytics provider.
 */
public final class ShareReferralCoroutine extends i_2 implements f_2 {
    public final SubscriptionViewModel viewModel;

    public ShareReferralCoroutine(SubscriptionViewModel subscriptionViewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ShareReferralCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // create builds a fresh instance bound to the same view model, so each invocation runs
        // with its own continuation.
        ShareReferralCoroutine coroutine = (ShareReferralCoroutine) create((j_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        // The body has no suspension point, so its result is ignored and Unit is returned
        // directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any tracking happens.
        u1_2.g0($result);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        GeneralAnalyticsEvent.Share event = new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.REFERRAL);
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(event);
        return z_2.a;
    }
}
