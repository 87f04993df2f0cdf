/*
 * Sends a ClickProductDetailPurchaseOption analytics event for a commodity buy action click. The
 * event pairs the product's category id with the action's type string. The incoming pair holds the
 * OnCommodityBuyActionClicked intent first and the ProductDetailViewState second, and both are
 * read. invoke builds a fresh instance through create and runs invokeSuspend immediately, so
 * nothing suspends and invoke returns Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import kotlin.ResultKt;

import productdetail.ProductDetailContent;
import app.productdetail.flow.ProductDetailViewState;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;

// Reports a click on a commodity buy action, using the action's own type as the purchase option.
public final class CommodityBuyActionClickTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the pair stored by create, which invokeSuspend reads.
     */
    public Object result;
    public final ProductDetailViewModel viewModel;

    public CommodityBuyActionClickTracker(ProductDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        CommodityBuyActionClickTracker tracker = new CommodityBuyActionClickTracker(viewModel, continuation);
        tracker.result = value;
        return tracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CommodityBuyActionClickTracker tracker = (CommodityBuyActionClickTracker) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair event = (kotlin.Pair) result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o is a failed Result. The Unit from invoke passes through.
        kotlin.ResultKt.throwOnFailure(o);
        AnalyticsApiProvider analytics = viewModel.analyticsApi;
        ProductDetailContent data = ((ProductDetailViewState) event.getSecond()).contentState.getData();
        OldProductDetail productDetail;
        Integer integer;
        // Missing content or a missing old product detail leaves the category null, and the event
        // is still sent.
        if (data != null && (productDetail = data.oldProductDetail) != null) {
            int categoryId = productDetail.getCategoryId();
            integer = new Integer(categoryId);
        } else {
            integer = null;
        }
        // The action's type object supplies the string sent as the option. For example, if that
        // type is BuyActionType.INSTALLMENTS, the event carries "Installments".
        String type = ((ProductDetailIntent.OnCommodityBuyActionClicked) event.getFirst()).getBuyAction().getType().getType();
        ProductDetailAnalyticsEvent.ClickProductDetailPurchaseOption option = new ProductDetailAnalyticsEvent.ClickProductDetailPurchaseOption(integer,
                type);
        ((AnalyticsEventTracker) analytics).trackEvent(option);
        return Unit.INSTANCE;
    }
}
