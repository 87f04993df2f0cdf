/*
 * Sends the ClickProductDetailVariants analytics singleton each time it runs, through the view
 * model's analyticsApi cast to AnalyticsEventTracker. Nothing in the event is read: invoke only
 * casts it to a pair, create ignores it, and invokeSuspend runs at once on the new instance.
 * invoke then returns Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;

public final class VariantsClickTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProductDetailViewModel viewModel;

    public VariantsClickTracker(ProductDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // No value is stored, so this instance holds only the view model.
        return new VariantsClickTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        VariantsClickTracker tracker = (VariantsClickTracker) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o is a failed Result. invoke passes Unit, so nothing is thrown from here on
        // that path.
        kotlin.ResultKt.throwOnFailure(o);
        AnalyticsApiProvider analytics = viewModel.analyticsApi;
        ProductDetailAnalyticsEvent.ClickProductDetailVariants variants = ProductDetailAnalyticsEvent.ClickProductDetailVariants.INSTANCE;
        ((AnalyticsEventTracker) analytics).trackEvent(variants);
        return Unit.INSTANCE;
    }
}
