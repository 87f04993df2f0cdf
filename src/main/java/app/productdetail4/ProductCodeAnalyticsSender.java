/*
 * Sends a product analytics event carrying the old product detail's code whenever that code is
 * non-null, and returns whether it sent one. invoke binds a fresh copy to the caller's
 * continuation through create and runs it immediately. Nothing suspends.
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

public final class ProductCodeAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1 means the completion continuation is the only argument; the captured values go to
     * each copy.
     */
    public ProductCodeAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new ProductCodeAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProductCodeAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the code is read.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        String code = buySectionParams.getOldProductDetail().getCode();
        // Only null skips the event; an empty code is still sent.
        if (code != null) {
            // The payload must be an AnalyticsEventTracker for the cast below to succeed.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(new ProductDetailAnalyticsEvent.Product(code));
        }
        // Matches the branch above: true exactly when the event was sent.
        return Boolean.valueOf(code != null);
    }
}
