/*
 * Sends the ClickProductDetailPhoto analytics singleton each time it runs, through the view
 * model's analyticsApi cast to AnalyticsEventTracker. invoke only casts the incoming event to a
 * pair and never reads it, so create keeps just the view model. invoke runs invokeSuspend at once
 * on the new instance and returns Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Unit;

public final class PhotoClickTracker extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProductDetailViewModel viewModel;

    public PhotoClickTracker(ProductDetailViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value is dropped here because the event sent carries no data from it.
        return new PhotoClickTracker(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PhotoClickTracker tracker = (PhotoClickTracker) create((kotlin.Pair) value, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if o is a failed Result. invoke passes Unit, which goes through.
        kotlin.ResultKt.throwOnFailure(o);
        AnalyticsApiProvider analytics = viewModel.analyticsApi;
        ProductDetailAnalyticsEvent.ClickProductDetailPhoto photo = ProductDetailAnalyticsEvent.ClickProductDetailPhoto.INSTANCE;
        ((AnalyticsEventTracker) analytics).trackEvent(photo);
        return Unit.INSTANCE;
    }
}
