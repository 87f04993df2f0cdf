/*
 * Coroutine body that records an add-to-cart homepage carousel analytics event, but only when the
 * local-title screen is showing the homepage. The caller passes a pair whose second element is the
 * current LocalTitleViewState. create stores that pair in event, and invokeSuspend reads it back.
 * The body has no suspension point, so each run finishes in one pass and returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.catalog.localtitle.LocalTitleViewState;

import app.diagnostics.AnalyticsEventTracker;

public final class AddToCartCarouselTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;
    /**
     * Holds the pair given to create; invoke always builds a fresh instance through create, so
     * each run sees only its own pair.
     */
    public Object event;

    public AddToCartCarouselTracker(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddToCartCarouselTracker addToCartCarouselTracker = new AddToCartCarouselTracker(this.viewModel, continuation);
        addToCartCarouselTracker.event = obj;
        return addToCartCarouselTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddToCartCarouselTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit, so the
        // normal path continues.
        ResultKt.throwOnFailure(obj);
        Pair intentEvent = (Pair) this.event;
        // A state that is not the homepage sends no event; the first element of the pair is never
        // read.
        if (((LocalTitleViewState) intentEvent.getSecond()).isHomepage()) {
            analyticsApi = this.viewModel.analyticsApi;
            ((AnalyticsEventTracker) analyticsApi).trackEvent(OrderAnalyticsEvent.AddToCartHomepageCarousel.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
