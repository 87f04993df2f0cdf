/*
 * Coroutine body that records a product-coupon click when a product's cashback is tapped in a
 * product list. It takes the product from the OnCashbackClicked intent in the first element of the
 * event pair and the list parameters from the ProductListViewState in the second. The coupon type
 * comes from the cashback dialog parameters and the source from the kind of list. Both go into one
 * ClickProductCoupon event.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.lib.catalog.model.product.data.Cashback;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.flow2.ProductListViewState;

import app.diagnostics.AnalyticsEventTracker;

/**
 * Invoked on [ProductListIntent.OnCashbackClicked]
 */
public final class ProductCashbackCouponTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListViewModel viewModel;
    public Object event;

    public ProductCashbackCouponTracker(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductCashbackCouponTracker productCashbackCouponTracker = new ProductCashbackCouponTracker(this.viewModel, continuation);
        productCashbackCouponTracker.event = obj;
        return productCashbackCouponTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductCashbackCouponTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        analyticsApi = this.viewModel.analyticsRouter;
        Cashback cashback = ((ProductListIntent.OnCashbackClicked) intentEvent.getFirst()).getProduct().getCashback();
        // Type 0 is the fallback when the product has no cashback or the cashback has no dialog
        // parameters; the event is still sent in those cases.
        int type = 0;
        // Example: a cashback whose dialog parameters have type 2 yields type 2, while a null
        // cashback gives null parameters and the type stays 0.
        ProductCashbackParams dialogParams = cashback != null ? cashback.getDialogParams() : null;
        if (dialogParams != null) {
            type = dialogParams.getType();
        }
        // Search parameters mark the source as SEARCH. Any other ProductListParams subtype counts
        // as CATALOG, and so does null, because instanceof is false for null.
        ProductDetailAnalyticsEvent.ProductCouponSource productCouponSource = ((ProductListViewState) intentEvent.getSecond()).productListParams instanceof ProductListParams.Search ? ProductDetailAnalyticsEvent.ProductCouponSource.SEARCH : ProductDetailAnalyticsEvent.ProductCouponSource.CATALOG;
        ProductDetailAnalyticsEvent.ClickProductCoupon clickProductCoupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(type, productCouponSource);
        ((AnalyticsEventTracker) analyticsApi).trackEvent(clickProductCoupon);
        return Unit.INSTANCE;
    }
}
