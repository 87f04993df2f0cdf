/*
 * Suspending two-argument function that records one ViewBox2BoxSummary analytics event through the
 * view model's analyticsApi each time it runs. invoke ignores its first argument, has create build
 * a copy bound to the continuation given second, and runs invokeSuspend on that copy directly. It
 * returns Unit without suspending.
 */
package cz.pridador.base.lib.box2box.viewmodel.summary;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.Box2BoxAnalyticsEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

// Reports that the Box2Box summary screen was shown.
public final class LogSummaryViewEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried into every copy that create builds, so each run reports through the same view
     * model's analytics provider.
     */
    public final Box2BoxSummaryViewModel $viewModel;

    public LogSummaryViewEvent(Box2BoxSummaryViewModel box2BoxSummaryViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = box2BoxSummaryViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogSummaryViewEvent(this.$viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Running the copy rather than this instance keeps each run tied to its own continuation.
        return ((LogSummaryViewEvent) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The provider is cast to AnalyticsEventTracker. A provider of another type throws
        // ClassCastException here, before any event is sent.
        AnalyticsApiProvider access$getAnalyticsApi$p = this.$viewModel.analyticsApi;
        Box2BoxAnalyticsEvent.ViewBox2BoxSummary viewBox2BoxSummary = Box2BoxAnalyticsEvent.ViewBox2BoxSummary.INSTANCE;
        ((AnalyticsEventTracker) access$getAnalyticsApi$p).trackEvent(viewBox2BoxSummary);
        return Unit.INSTANCE;
    }
}
