/*
 * Suspend lambda that reports one fixed analytics event, the accessories carousel open click, each
 * time it is invoked with an AppAction. invoke builds a fresh instance bound to the same view
 * model and runs its body at once. The body never suspends, so the event is tracked before invoke
 * returns Unit. The action's contents are never read.
 */
package app.productdetail.flow;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AccessoriesCarouselOpenHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the analytics provider, and the only state carried into each fresh instance that
     * create builds.
     */
    public final ProductDetailViewModel viewModel;

    public AccessoriesCarouselOpenHandler(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming action is dropped here, which is why the tracked event carries no data
        // taken from it.
        return new AccessoriesCarouselOpenHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccessoriesCarouselOpenHandler accessoriesCarouselOpenHandler = (AccessoriesCarouselOpenHandler) create((AppAction) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accessoriesCarouselOpenHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        ProductDetailAnalyticsEvent.ClickProductDetailAccessoriesCarouselOpen clickProductDetailAccessoriesCarouselOpen = ProductDetailAnalyticsEvent.ClickProductDetailAccessoriesCarouselOpen.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(clickProductDetailAccessoriesCarouselOpen);
        return Unit.INSTANCE;
    }
}
