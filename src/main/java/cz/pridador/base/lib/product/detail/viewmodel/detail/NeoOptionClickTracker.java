package cz.pridador.base.lib.product.detail.viewmodel.detail;

import analytics.AnalyticsApi;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import hh.u1_2;

import productdetail.ProductDetailContent;
import app.productdetail.flow.ProductDetailViewState;

import app.diagnostics.AnalyticsEventTracker;

import ud1.z_2;

// Reports a click on the Neo purchase option together with the product's category.
public final class NeoOptionClickTracker extends be1.i_2 implements ke1.f_2 {
    /**
     * Holds the pair passed to create; invokeSuspend reads it back.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public NeoOptionClickTracker(ProductDetailViewModel viewModel, zd1.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each call gets a fresh instance so events never share the stored pair.
     */
    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 continuation) {
        NeoOptionClickTracker tracker = new NeoOptionClickTracker(viewModel, continuation);
        tracker.result = value;
        return tracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs synchronously and always returns Unit.
        NeoOptionClickTracker tracker = (NeoOptionClickTracker) create((ud1.j_2) value, (zd1.c_2) continuation);
        z_2 unit = z_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // The pair holds the intent in a and the view state in b.
        ud1.j_2 event = (ud1.j_2) result;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure.
        u1_2.g0(o);
        AnalyticsApi analytics = viewModel.analyticsApi;
        ProductDetailContent data = ((ProductDetailViewState) event.b).contentState.getData();
        OldProductDetail productDetail;
        Integer integer;
        // Category stays null until content and the old detail model are loaded; the event is
        // still sent.
        if (data != null && (productDetail = data.oldProductDetail) != null) {
            int categoryId = productDetail.getCategoryId();
            integer = new Integer(categoryId);
        } else {
            integer = null;
        }
        // Option type is fixed to NEO.
        String type = ProductDetailAnalyticsEvent.ProductPurchaseOptionType.NEO.getType();
        ProductDetailAnalyticsEvent.ClickProductDetailPurchaseOption option = new ProductDetailAnalyticsEvent.ClickProductDetailPurchaseOption(integer,
                type);
        ((AnalyticsEventTracker) analytics).trackEvent(option);
        return z_2.a;
    }
}
