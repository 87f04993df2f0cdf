/*
 * Coroutine body that records a news-info open click by sending the ClickNewsInfoOpen analytics
 * event through the view model's analytics provider. Each invoke builds a fresh instance via
 * create and runs invokeSuspend once. The body never suspends, so invoke can return Unit directly.
 */
package app.newsinfo.viewmodel;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel;
import app.diagnostics.AnalyticsEventTracker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class NewsInfoOpenClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsInfoViewModel viewModel;

    public NewsInfoOpenClickHandler(NewsInfoViewModel newsInfoViewModel, Continuation continuation) {
        // Arity 2 matches Function2: the first argument is ignored and the second is the
        // continuation.
        super(2, continuation);
        this.viewModel = newsInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the first argument is not stored because the body
        // does not use it.
        return new NewsInfoOpenClickHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call means separate invocations never share coroutine state.
        NewsInfoOpenClickHandler newsInfoOpenClickHandler = (NewsInfoOpenClickHandler) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value is dropped; since the body never suspends, the event has already been
        // sent when this returns.
        newsInfoOpenClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no event is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsProvider).trackEvent(NewsAnalyticsEvent.ClickNewsInfoOpen.INSTANCE);
        return Unit.INSTANCE;
    }
}
