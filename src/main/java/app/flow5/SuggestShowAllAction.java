/*
 * A two-argument suspend lambda that records the "show all suggest results" click. When run, it
 * sends CatalogAnalyticsEvent.ClickSuggestShowAllResults to the view model's
 * analyticsNavigationRouter, which is cast to AnalyticsEventTracker, and then finishes with Unit
 * without suspending. Each invoke builds a fresh copy through create that keeps only the view
 * model.
 */
package app.flow5;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;

import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SuggestShowAllAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchSuggestViewModel viewModel;

    public SuggestShowAllAction(SearchSuggestViewModel searchSuggestViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchSuggestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, so whatever value the lambda is called with has no effect
        // on the tracked event.
        return new SuggestShowAllAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the fresh copy at once, starting it with Unit as its resume value.
        return ((SuggestShowAllAction) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started or resumed with a failure, so no event is tracked
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsNavigationRouter).trackEvent(CatalogAnalyticsEvent.ClickSuggestShowAllResults.INSTANCE);
        // Finishes in a single step; there is no path that returns the suspend marker.
        return Unit.INSTANCE;
    }
}
