package cz.pridador.base.lib.product.detail.viewmodel.detail;

import analytics.AnalyticsApi;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import hh.u1_2;

import app.diagnostics.AnalyticsEventTracker;

import ud1.z_2;

/**
 * Reports a variants click; the event carries no data, so the input pair is ignored.
 */
public final class VariantsClickTracker extends be1.i_2 implements ke1.f_2 {
    public final ProductDetailViewModel viewModel;

    public VariantsClickTracker(ProductDetailViewModel viewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * The input value is dropped because the event is a singleton.
     */
    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        return new VariantsClickTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs synchronously and always returns Unit.
        VariantsClickTracker tracker = (VariantsClickTracker) create((ud1.j_2) value, (zd1.c_2) continuation);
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
        ProductDetailAnalyticsEvent.ClickProductDetailVariants variants = ProductDetailAnalyticsEvent.ClickProductDetailVariants.INSTANCE;
        ((AnalyticsEventTracker) analytics).trackEvent(variants);
        return z_2.a;
    }
}
