/*
 * Sends a coupon-click analytics event when a product's cashback is clicked on the product list.
 * The Pair input holds an OnCashbackClicked intent and the current list view state. invokeSuspend
 * takes the coupon type from the product's cashback dialog params and picks the source from the
 * kind of list params. It then tracks a ClickProductCoupon event through the view model's
 * analytics router. invoke and create each build a fresh instance with the same view model, and
 * invoke runs the body at once and returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.lib.catalog.model.product.data.Cashback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.flow2.ProductListViewState;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

public final class ClickCouponAnalyticsEffect extends SuspendLambda implements Function2<Pair<? extends ProductListIntent, ? extends ProductListViewState>, Continuation<? super Unit>, Object> {
    /**
     * Set by invoke or create before invokeSuspend casts it back to a Pair.
     */
    public Object input;
    public final ProductListViewModel viewModel;

    public ClickCouponAnalyticsEffect(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ClickCouponAnalyticsEffect clickCouponAnalyticsEffect = new ClickCouponAnalyticsEffect(this.viewModel, (Continuation) obj2);
        clickCouponAnalyticsEffect.input = (Pair) obj;
        Unit unit = Unit.INSTANCE;
        clickCouponAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ClickCouponAnalyticsEffect clickCouponAnalyticsEffect = new ClickCouponAnalyticsEffect(this.viewModel, continuation);
        clickCouponAnalyticsEffect.input = obj;
        return clickCouponAnalyticsEffect;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ProductDetailAnalyticsEvent.ProductCouponSource productCouponSource;
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The router is cast to AnalyticsEventTracker when the event is tracked, so the view
        // model's router must be that implementation or a ClassCastException follows.
        AnalyticsApiProvider analyticsRouter = this.viewModel.analyticsRouter;
        Cashback cashback = ((ProductListIntent.OnCashbackClicked) intentEvent.getFirst()).getProduct().getCashback();
        ProductCashbackParams dialogParams = null;
        if (cashback != null) {
            dialogParams = cashback.getDialogParams();
        }
        // The type falls back to 0 when the product has no cashback or the cashback has no dialog
        // params; for example, a product whose getCashback() is null is tracked with type 0.
        int type = 0;
        if (dialogParams != null) {
            type = dialogParams.getType();
        }
        Object obj2 = ((ProductListViewState) intentEvent.getSecond()).productListParams;

        // Only Search params count as SEARCH; every other kind of list params, including null, is
        // reported as CATALOG.
        if (obj2 instanceof ProductListParams.Search) {
            productCouponSource = ProductDetailAnalyticsEvent.ProductCouponSource.SEARCH;
        } else {
            productCouponSource = ProductDetailAnalyticsEvent.ProductCouponSource.CATALOG;
        }
        ((AnalyticsEventTracker) analyticsRouter).trackEvent(new ProductDetailAnalyticsEvent.ClickProductCoupon(type, productCouponSource));
        return Unit.INSTANCE;
    }
}
