/*
 * Sends a fixed best-price click event whenever the view model invokes it. Unlike the sibling
 * handlers it keeps no input: create ignores the argument, and the event carries no data from the
 * intent or the view state.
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

public final class BestPriceAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductDetailViewModel viewModel;

    public BestPriceAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming object is not stored because invokeSuspend needs nothing from it.
        return new BestPriceAnalytics(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        // The argument must still be a Pair, or this cast throws before anything is tracked.
        BestPriceAnalytics bestPriceAnalytics = (BestPriceAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        bestPriceAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if a failed Result is passed in; invoke passes Unit, so the event below is
        // sent.
        ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(ProductDetailAnalyticsEvent.ClickProductDetailBestPrice.INSTANCE);
        return Unit.INSTANCE;
    }
}
