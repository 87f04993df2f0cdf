/*
 * Sends the third purchase-option view event, carrying the category id, when four conditions hold:
 * product info is loaded, its delayed-payment button flag is set, the old detail has
 * delayed-payment info, and there are no commodity buy actions. It returns whether the event was
 * sent. invoke binds a fresh copy to the caller's continuation through create and runs it at once.
 * The body never suspends.
 */
package app.productdetail4;

import app.cart.summary.ProductListComposable;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.api.catalog.api.model.data.ProductInfo;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;
import cz.pridador.base.lib.product.detail.model.general.data.ViewerProductInfoItems;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.navigation9.AnalyticsApiProvider;

public final class DelayedPaymentAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1 means the completion continuation is the only argument; the captured values are
     * reused when create builds a copy.
     */
    public DelayedPaymentAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new DelayedPaymentAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((DelayedPaymentAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the product data is touched.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        ViewerProductInfoItems viewerProductInfoItems = buySectionParams.getViewerProductInfo();
        OldProductDetail oldProductDetail = buySectionParams.getOldProductDetail();
        // The data held by getProductInfo is cast to ProductInfo. It may be null, and the next
        // check handles that.
        ProductInfo productInfo = (ProductInfo) viewerProductInfoItems.getProductInfo().getData();
        // Starts false, so any failed condition leaves the result false.
        boolean tracked = false;
        // The checks run left to right and stop at the first false one, so a null productInfo is
        // never dereferenced. For example, a set button flag with one commodity buy action still
        // sends nothing.
        if (productInfo != null && productInfo.getShowDelayedPaymentButton() && oldProductDetail.getProductDelayedPaymentInfo() != null && buySectionParams.getCommodityBuyActions().isEmpty()) {
            // The payload must be an AnalyticsEventTracker, or the cast below throws
            // ClassCastException.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(new ProductDetailAnalyticsEvent.ViewProductDetailPurchaseOptionsThird(oldProductDetail.getCategoryId()));
            tracked = true;
        }
        return Boolean.valueOf(tracked);
    }
}
