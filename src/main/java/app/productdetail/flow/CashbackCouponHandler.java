/*
 * Reports a coupon click on the product detail screen to analytics, as a two-argument suspend
 * lambda taking ProductCashbackParams and a continuation. Unlike the other handlers, create stores
 * its argument in params. invokeSuspend then reads the coupon type from params to build a
 * ClickProductCoupon event tagged with source DETAIL. The body runs without suspending and returns
 * Unit.
 */
package app.productdetail.flow;

import app.navigation9.AnalyticsApiProvider;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CashbackCouponHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    // Note: the lambda's argument, set in create
    public Object params;
    public final ProductDetailViewModel viewModel;

    public CashbackCouponHandler(ProductDetailViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        CashbackCouponHandler cashbackCouponHandler = new CashbackCouponHandler(viewModel, continuation);
        // The copy carries the argument, not this instance, and invoke runs only the copy.
        cashbackCouponHandler.params = p;
        return cashbackCouponHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A p1 that is not a ProductCashbackParams throws ClassCastException here.
        return ((CashbackCouponHandler) ((CashbackCouponHandler) create((ProductCashbackParams) p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A null argument gets through the casts but fails with NullPointerException at getType
        // below.
        ProductCashbackParams productCashbackParams = (ProductCashbackParams) params;
        CoroutineSingletons aux = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider provider = viewModel.analyticsProvider;
        ProductDetailAnalyticsEvent.ClickProductCoupon clickProductCoupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(productCashbackParams.getType(), ProductDetailAnalyticsEvent.ProductCouponSource.DETAIL);
        ((AnalyticsEventTracker) provider).trackEvent(clickProductCoupon);
        return Unit.INSTANCE;
    }
}
