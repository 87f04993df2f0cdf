/*
 * Coroutine body that records an install-appliance promo click when a delivery promo on the
 * product list is clicked. The event is tagged with the category source. Only the
 * OnDeliveryPromoClicked intent in the first element of the event pair is read; the view state is
 * ignored.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.api.catalog.api.model.data.DeliveryPromo;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

/**
 * Invoked on [ProductListIntent.OnDeliveryPromoClicked]
 */
public final class DeliveryPromoClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListViewModel viewModel;
    public Object event;

    public DeliveryPromoClickTracker(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeliveryPromoClickTracker deliveryPromoClickTracker = new DeliveryPromoClickTracker(this.viewModel, continuation);
        deliveryPromoClickTracker.event = obj;
        return deliveryPromoClickTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Pair, or the cast throws ClassCastException before any
        // check.
        return ((DeliveryPromoClickTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A promo of the one type compared here ends the run silently. Every other type sends the
        // event, including types this code does not name.
        if (((ProductListIntent.OnDeliveryPromoClicked) ((Pair) this.event).getFirst()).getDeliveryPromo().getType() != DeliveryPromo.Type.ALZA_BOX) {
            // The source is the fixed Category singleton, whatever list the promo appeared on.
            analyticsApi = this.viewModel.analyticsRouter;
            ((AnalyticsEventTracker) analyticsApi).trackEvent(new CatalogAnalyticsEvent.ClickInstallAppliancePromo(AnalyticsEventSource.Category.INSTANCE));
        }
        return Unit.INSTANCE;
    }
}
