package cz.pridador.base.lib.box2box.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import be1.i_2;

import cz.pridador.base.api.analytics.api.model.event.Box2BoxAnalyticsEvent;

import hh.u1_2;

import ke1.f_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.j_2;
import ud1.z_2;

/**
 * Coroutine body that records a single box-to-box detail view event.
 */
public final class DetailViewTracking extends i_2 implements f_2 {
    public final Box2BoxDetailViewModel viewModel;

    public DetailViewTracking(Box2BoxDetailViewModel box2BoxDetailViewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = box2BoxDetailViewModel;
    }

    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        return new DetailViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance is made per run from the stored view model and the given continuation.
        DetailViewTracking coroutine = (DetailViewTracking) create((j_2) value, (zd1.c_2) completion);
        z_2 unit = z_2.a;
        // The body never suspends, so Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure from the resumed result before tracking.
        u1_2.g0($result);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        Box2BoxAnalyticsEvent.ViewBox2BoxDetail viewBox2BoxDetail = Box2BoxAnalyticsEvent.ViewBox2BoxDetail.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(viewBox2BoxDetail);
        return z_2.a;
    }
}
