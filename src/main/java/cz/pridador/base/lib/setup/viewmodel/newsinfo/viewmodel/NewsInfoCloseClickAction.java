/*
 * Records a news-info close click as an analytics event when run as a two-argument suspend
 * function. invoke builds a fresh instance bound to the same view model through create, runs its
 * body once, and always returns Unit, so callers get no value from it.
 */
package cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NewsInfoCloseClickAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsInfoViewModel viewModel;

    /**
     * Arity 2 tells SuspendLambda the function takes one value plus the continuation.
     */
    public NewsInfoCloseClickAction(NewsInfoViewModel newsInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NewsInfoCloseClickAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NewsInfoCloseClickAction action = (NewsInfoCloseClickAction) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows only when the resumed value is a failed Result; invoke passes
        // Unit, so it returns normally and the event is tracked.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsProvider).trackEvent(NewsAnalyticsEvent.ClickNewsInfoClose.INSTANCE);
        return Unit.INSTANCE;
    }
}
