/*
 * Sends a catalog ViewInstallAppliancePromo event, with the detail source, when the old product
 * detail has at least one delivery promo of a type other than the excluded one. It returns whether
 * the event was sent. invoke binds a fresh copy to the caller's continuation through create and
 * runs it immediately. The body never suspends, so the Boolean arrives synchronously.
 */
package app.productdetail4;

import app.cart.summary.ProductListComposable;
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.navigation9.AnalyticsApiProvider;

import java.util.Collection;
import java.util.Iterator;

public final class InstallAppliancePromoAnalyticsSender extends SuspendLambda implements Function1<Object, Object> {

    public final ProductListComposable productList;

    public final BuySectionParams params;

    /**
     * Arity 1 means the completion continuation is the only argument; the captured list and params
     * are reused by create.
     */
    public InstallAppliancePromoAnalyticsSender(ProductListComposable productListComposable, BuySectionParams buySectionParams, Continuation continuation) {
        super(1, continuation);
        this.params = buySectionParams;
        this.productList = productListComposable;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BuySectionParams buySectionParams = this.params;
        return new InstallAppliancePromoAnalyticsSender(this.productList, buySectionParams, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((InstallAppliancePromoAnalyticsSender) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result passed in is rethrown before the promos are read.
        ResultKt.throwOnFailure(obj);
        BuySectionParams buySectionParams = this.params;
        Iterable deliveryPromos = buySectionParams.getOldProductDetail().getDeliveryPromos();
        // Starts true so that a match can return it directly. Each path that finds no match sets
        // it to false first.
        boolean tracked = true;
        // A quick exit for an empty Collection. Any other empty Iterable goes through the loop,
        // finds nothing and still ends at false.
        if ((deliveryPromos instanceof Collection) && ((Collection) deliveryPromos).isEmpty()) {
            tracked = false;
            return Boolean.valueOf(tracked);
        }
        Iterator it = deliveryPromos.iterator();
        // The loop returns at the first matching promo, so at most one event is sent per call. For
        // example, promos of the excluded type followed by one other type send once, on the second
        // promo, and return true.
        while (it.hasNext()) {
            // Any promo other than the AlzaBox one counts as an install appliance promo
            if (((DeliveryPromo) it.next()).getType() != DeliveryPromo.Type.ALZA_BOX) {
                // The payload must be an AnalyticsEventTracker for the cast below to succeed.
                AnalyticsApiProvider provider = (AnalyticsApiProvider) this.productList.payload;
                AnalyticsEventSource.Detail detail = AnalyticsEventSource.Detail.INSTANCE;
                ((AnalyticsEventTracker) provider).trackEvent(new CatalogAnalyticsEvent.ViewInstallAppliancePromo(detail));
                return Boolean.valueOf(tracked);
            }
        }
        // Reached when every promo has the excluded type, so nothing was sent.
        tracked = false;
        return Boolean.valueOf(tracked);
    }
}
