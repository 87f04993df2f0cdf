/*
 * Sends a catalog ViewBreadcrumbs event with source DETAIL and the breadcrumb count when the old
 * product detail has at least one breadcrumb, and returns whether it did. invoke makes a fresh
 * copy bound to the given continuation through create and runs it right away. Nothing suspends, so
 * the Boolean comes back synchronously.
 */
package app.productdetail4;

import app.cart.summary.ProductListComposable;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.navigation9.AnalyticsApiProvider;

public final class BreadcrumbsAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * The arity of 1 means the only argument is the completion continuation; the product list and
     * params are captured here and reused by create.
     */
    public BreadcrumbsAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new BreadcrumbsAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BreadcrumbsAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown here, before any breadcrumbs are read.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        // XOR with true negates isEmpty: with 3 breadcrumbs tracked is true and the event reports
        // 3, while an empty list sends nothing and returns false.
        boolean tracked = true ^ buySectionParams.getOldProductDetail().getBreadcrumbs().isEmpty();
        if (tracked) {
            // The payload is cast to AnalyticsEventTracker; a payload of any other type makes the
            // cast throw ClassCastException.
            AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
            ((AnalyticsEventTracker) provider).trackEvent(new CatalogAnalyticsEvent.ViewBreadcrumbs(CatalogAnalyticsEvent.BreadcrumbsSource.DETAIL, buySectionParams.getOldProductDetail().getBreadcrumbs().size()));
        }
        // Reports to the caller whether the breadcrumbs event went out.
        return Boolean.valueOf(tracked);
    }
}
