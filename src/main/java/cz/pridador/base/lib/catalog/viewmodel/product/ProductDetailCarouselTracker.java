/*
 * Coroutine body that records a category-carousel click with the PRODUCT_DETAIL action each time
 * it runs. The event goes out through the view model's analyticsRouter. create ignores its
 * argument, so the event pair only has to pass the Pair cast in invoke.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

public final class ProductDetailCarouselTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductListViewModel viewModel;

    public ProductDetailCarouselTracker(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is discarded, so this class keeps no event field.
        return new ProductDetailCarouselTracker(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProductDetailCarouselTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this check passes on the normal path.
        ResultKt.throwOnFailure(obj);
        analyticsApi = this.viewModel.analyticsRouter;
        // PRODUCT_DETAIL is the only difference from CategoryCarouselActionTracker, which sends
        // ACTION_BUTTON with the same event class.
        CatalogAnalyticsEvent.ClickActionCategoryCarousel clickActionCategoryCarousel = new CatalogAnalyticsEvent.ClickActionCategoryCarousel(CatalogAnalyticsEvent.ActionCategoryCarousel.PRODUCT_DETAIL);
        ((AnalyticsEventTracker) analyticsApi).trackEvent(clickActionCategoryCarousel);
        return Unit.INSTANCE;
    }
}
