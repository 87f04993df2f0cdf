/*
 * Sends the Neo purchase-option view event, carrying the category id, when the old product detail
 * has getProductObroRenInfo and there are no commodity buy actions. It returns whether the event
 * was sent. invoke makes a fresh copy bound to the given continuation through create and runs it
 * at once, without suspending.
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

public final class NeoPurchaseOptionsAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1: the completion continuation is the only argument. The captured values are passed to
     * each copy.
     */
    public NeoPurchaseOptionsAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new NeoPurchaseOptionsAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((NeoPurchaseOptionsAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result before the detail is read.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        // Both parts must hold. Info present with a non-empty commodity buy action list gives
        // false, as does missing info.
        boolean tracked = buySectionParams.getOldProductDetail().getProductObroRenInfo() != null && buySectionParams.getCommodityBuyActions().isEmpty();
        if (tracked) {
            // The payload must implement AnalyticsEventTracker, otherwise the cast throws
            // ClassCastException.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(new ProductDetailAnalyticsEvent.ViewProductDetailPurchaseOptionsNeo(buySectionParams.getOldProductDetail().getCategoryId()));
        }
        // True only when the Neo event was sent.
        return Boolean.valueOf(tracked);
    }
}
