package cz.pridador.base.lib.product.detail.viewmodel.detail;

import analytics.AnalyticsApi;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import hh.u1_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.z_2;

// Reports a cashback click as a coupon click, using the cashback's own type.
public final class CashbackCouponClickTracker extends be1.i_2 implements ke1.f_2 {
    /**
     * Holds the pair passed to create; invokeSuspend reads it back.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public CashbackCouponClickTracker(ProductDetailViewModel viewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each call gets a fresh instance so events never share the stored pair.
     */
    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        CashbackCouponClickTracker tracker = new CashbackCouponClickTracker(viewModel, continuation);
        tracker.result = value;
        return tracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs synchronously and always returns Unit.
        CashbackCouponClickTracker tracker = (CashbackCouponClickTracker) create((ud1.j_2) value, (zd1.c_2) continuation);
        z_2 unit = z_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The pair's a must be OnCashbackClicked.
        ud1.j_2 event = (ud1.j_2) result;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        AnalyticsApi analytics = viewModel.analyticsApi;
        // Sent as a coupon event with DETAIL source; the type comes from the cashback's params.
        ProductDetailAnalyticsEvent.ClickProductCoupon coupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(((ProductDetailIntent.OnCashbackClicked) event.a)
                .getProductCashback().getParams().getType(), ProductDetailAnalyticsEvent.ProductCouponSource.DETAIL);
        ((AnalyticsEventTracker) analytics).trackEvent(coupon);
        return z_2.a;
    }
}
