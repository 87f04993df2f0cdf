/*
 * Reports which wear variant of a bazaar offer the user clicked. invoke makes a fresh copy via
 * create that holds the (intent, view state) pair, runs invokeSuspend synchronously and returns
 * Unit. invokeSuspend reads the variant from the OnWearVariantClicked intent and sends an event
 * only when that variant has an analytics wear type.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import app.diagnostics.AnalyticsEventTracker;

public final class BazaarOfferAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; holds the pair whose first element must be an OnWearVariantClicked, while the
     * view state half is never read.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public BazaarOfferAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BazaarOfferAnalytics bazaarOfferAnalytics = new BazaarOfferAnalytics(this.viewModel, continuation);
        bazaarOfferAnalytics.input = obj;
        return bazaarOfferAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        BazaarOfferAnalytics bazaarOfferAnalytics = (BazaarOfferAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bazaarOfferAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The wear type can be null. In that case the branch below is skipped, so a variant
        // without a wear type produces no event at all rather than one with a null label.
        String analyticsWearType = ((ProductDetailIntent.OnWearVariantClicked) intentEvent.getFirst()).getVariant().getAnalyticsWearType();
        if (analyticsWearType != null) {
            ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new ProductDetailAnalyticsEvent.ClickProductDetailBazaarOffer(analyticsWearType));
        }
        return Unit.INSTANCE;
    }
}
