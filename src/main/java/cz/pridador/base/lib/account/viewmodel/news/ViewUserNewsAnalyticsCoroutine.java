/*
 * Records the ViewUserNews analytics event for a NewsViewModel as a two-argument suspend lambda.
 * invoke ignores its first argument, uses create to build a fresh copy bound to the same view
 * model and the given continuation, runs invokeSuspend on it directly and returns Unit; since
 * invokeSuspend never suspends, the event is tracked before invoke returns.
 */
package cz.pridador.base.lib.account.viewmodel.news;

import app.diagnostics.AnalyticsEventTracker;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ViewUserNewsAnalyticsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel viewModel;

    public ViewUserNewsAnalyticsCoroutine(NewsViewModel newsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewUserNewsAnalyticsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewUserNewsAnalyticsCoroutine coroutine = (ViewUserNewsAnalyticsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // analyticsApi is cast to AnalyticsEventTracker below; a provider of any other type throws
        // ClassCastException and no event is tracked.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApi;
        NewsAnalyticsEvent.ViewUserNews viewUserNews = NewsAnalyticsEvent.ViewUserNews.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(viewUserNews);
        return Unit.INSTANCE;
    }
}
