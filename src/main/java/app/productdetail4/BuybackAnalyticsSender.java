/*
 * Sends the buyback purchase-option view event, carrying the product's category id. It sends it
 * only when the buyback action has data and there are no commodity buy actions. The result says
 * whether the event was sent. invoke builds a copy tied to the given continuation through create
 * and runs it immediately, without suspending.
 */
package app.productdetail4;

import app.cart.summary.ProductListComposable;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.navigation9.AnalyticsApiProvider;

public final class BuybackAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1: the completion continuation is the only argument. The captured product list and
     * params are passed on to every copy.
     */
    public BuybackAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new BuybackAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BuybackAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before any state is read.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        // Both parts are needed: data present with one commodity buy action gives false, and so
        // does no data with an empty action list. Only data present together with an empty list
        // gives true.
        boolean tracked = buySectionParams.getViewerProductInfo().getBuybackAction().getData() != null && buySectionParams.getCommodityBuyActions().isEmpty();
        if (tracked) {
            // The payload must implement AnalyticsEventTracker for the following cast to succeed.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(new ProductDetailAnalyticsEvent.ViewProductDetailPurchaseOptionsBuyback(buySectionParams.getOldProductDetail().getCategoryId()));
        }
        return Boolean.valueOf(tracked);
    }
}
