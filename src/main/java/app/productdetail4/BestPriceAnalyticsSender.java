/*
 * Sends the product-detail best-price view event when the viewer info has a non-null
 * getPrideRexAction, and returns whether it sent it. The class is a one-argument suspend lambda.
 * invoke binds a fresh copy to the caller's continuation through create and runs invokeSuspend at
 * once. The body never suspends, so each call finishes synchronously with a Boolean.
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

public final class BestPriceAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1 tells SuspendLambda that the only argument is the completion continuation; both
     * captured values are kept unchanged for copies made by create.
     */
    public BestPriceAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        // Each invocation gets its own instance bound to the new continuation, so a shared sender
        // never carries one caller's continuation into another's run.
        return new BestPriceAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BestPriceAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj is a failed Result, so a failure passed in on resume never reaches the
        // tracking code.
        ResultKt.throwOnFailure(obj);
        boolean tracked = this.params.getViewerProductInfo().getPrideRexAction() != null;
        if (tracked) {
            // The payload must also be an AnalyticsEventTracker; otherwise the second cast throws
            // ClassCastException.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(ProductDetailAnalyticsEvent.ViewProductDetailBestPrice.INSTANCE);
        }
        // True exactly when the event was sent, so the caller can tell a sent event from a skipped
        // one.
        return Boolean.valueOf(tracked);
    }
}
