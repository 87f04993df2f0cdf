/*
 * Records an analytics event when an add-to-cart is tapped in the product detail accessories
 * carousel, written as a two-argument suspend lambda that takes an AppAction and a continuation.
 * invoke builds a fresh instance through create and runs invokeSuspend on it once. That body never
 * suspends and returns Unit after one trackEvent call.
 */
package app.productdetail.flow;

import app.navigation9.AnalyticsApiProvider;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccessoriesAddToCartHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Source of the analytics provider; create passes this same reference to every copy it makes.
     */
    public final ProductDetailViewModel viewModel;

    public AccessoriesAddToCartHandler(ProductDetailViewModel viewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object p, Continuation continuation) {
        // The AppAction argument is not kept, since the event sent carries no data from it.
        return new AccessoriesAddToCartHandler(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AccessoriesAddToCartHandler) ((AccessoriesAddToCartHandler) create((AppAction) p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons aux = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, so no event is sent in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The provider is cast to AnalyticsEventTracker on the next line, so a provider of another
        // type throws ClassCastException there.
        AnalyticsApiProvider provider = viewModel.analyticsProvider;
        ProductDetailAnalyticsEvent.ClickProductDetailAccessoriesCarouselAddToCart clickProductDetailAccessoriesCarouselAddToCart = ProductDetailAnalyticsEvent.ClickProductDetailAccessoriesCarouselAddToCart.INSTANCE;
        ((AnalyticsEventTracker) provider).trackEvent(clickProductDetailAccessoriesCarouselAddToCart);
        return Unit.INSTANCE;
    }
}
