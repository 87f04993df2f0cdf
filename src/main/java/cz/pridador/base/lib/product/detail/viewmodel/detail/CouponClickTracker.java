package cz.pridador.base.lib.product.detail.viewmodel.detail;

import analytics.AnalyticsApi;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import hh.u1_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.z_2;

/**
 * Reports a coupon click from the detail; the input pair is ignored.
 */
public final class CouponClickTracker extends be1.i_2 implements ke1.f_2 {
    public final ProductDetailViewModel viewModel;

    public CouponClickTracker(ProductDetailViewModel viewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        return new CouponClickTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs synchronously and always returns Unit.
        CouponClickTracker tracker = (CouponClickTracker) create((ud1.j_2) value, (zd1.c_2) continuation);
        z_2 unit = z_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        AnalyticsApi analytics = viewModel.analyticsApi;
        // The 2 and DETAIL source are fixed for every coupon click here.
        ProductDetailAnalyticsEvent.ClickProductCoupon coupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(2,
                ProductDetailAnalyticsEvent.ProductCouponSource.DETAIL);
        ((AnalyticsEventTracker) analytics).trackEvent(coupon);
        return z_2.a;
    }
}
