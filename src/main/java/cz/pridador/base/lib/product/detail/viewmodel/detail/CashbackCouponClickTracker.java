/*
 * Sends a ClickProductCoupon analytics event for a cashback click, with DETAIL as the coupon
 * source. The type is read from the OnCashbackClicked intent in the pair's first item, through its
 * product cashback's params. The pair's second item is not read. invoke creates a fresh instance
 * holding the pair and runs invokeSuspend at once, returning Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;

// Reports a cashback click as a coupon click, using the cashback's own type.
public final class CashbackCouponClickTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the pair given to create. Its first item must be an OnCashbackClicked intent, or the
     * cast in invokeSuspend fails.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public CashbackCouponClickTracker(ProductDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CashbackCouponClickTracker tracker = new CashbackCouponClickTracker(viewModel, continuation);
        tracker.result = value;
        return tracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CashbackCouponClickTracker tracker = (CashbackCouponClickTracker) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair event = (kotlin.Pair) result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o is a failed Result. invoke always passes Unit, which goes through.
        kotlin.ResultKt.throwOnFailure(o);
        AnalyticsApiProvider analytics = viewModel.analyticsApi;
        // CouponClickTracker passes a fixed first argument, but here the coupon type follows
        // whichever cashback was clicked.
        ProductDetailAnalyticsEvent.ClickProductCoupon coupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(((ProductDetailIntent.OnCashbackClicked) event.getFirst())
                .getProductCashback().getParams().getType(), ProductDetailAnalyticsEvent.ProductCouponSource.DETAIL);
        ((AnalyticsEventTracker) analytics).trackEvent(coupon);
        return Unit.INSTANCE;
    }
}
