/*
 * Tracks clicks on delivery promos from the product detail screen. invoke stores the (intent, view
 * state) pair through create and runs invokeSuspend immediately. That step reads the promo type
 * from the OnDeliveryPromoClicked intent and, for every type but one, sends a catalog
 * install-appliance promo event marked with the Detail source. The view state half is never read.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import app.diagnostics.AnalyticsEventTracker;

public final class DeliveryPromoAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pair given to invoke; its first element must be an OnDeliveryPromoClicked or the cast below
     * throws.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public DeliveryPromoAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeliveryPromoAnalytics deliveryPromoAnalytics = new DeliveryPromoAnalytics(this.viewModel, continuation);
        deliveryPromoAnalytics.input = obj;
        return deliveryPromoAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        DeliveryPromoAnalytics deliveryPromoAnalytics = (DeliveryPromoAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deliveryPromoAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Every delivery promo except the AlzaBox one is reported as the install appliance promo
        if (((ProductDetailIntent.OnDeliveryPromoClicked) intentEvent.getFirst()).getDeliveryPromo().getType() != DeliveryPromo.Type.ALZA_BOX) {
            ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new CatalogAnalyticsEvent.ClickInstallAppliancePromo(AnalyticsEventSource.Detail.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
