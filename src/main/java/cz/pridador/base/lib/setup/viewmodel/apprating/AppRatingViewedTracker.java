/*
 * Coroutine step that records the ViewAppRating analytics event through the view model's
 * analyticsApiProvider and yields Unit. The incoming value is cast to Pair and then dropped by
 * create, which makes a new instance tied to the same view model; invoke runs invokeSuspend on it
 * straight away and returns Unit.
 */
package cz.pridador.base.lib.setup.viewmodel.apprating;

import cz.pridador.base.api.analytics.api.model.event.RatingAnalyticsEvent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

public final class AppRatingViewedTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public AppRatingViewedTracker(AppRatingViewModel appRatingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppRatingViewedTracker(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Pair argument fails this cast even though the value is never used.
        AppRatingViewedTracker appRatingViewedTracker = (AppRatingViewedTracker) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appRatingViewedTracker.invokeSuspend(unit);
        return unit;
    }

    /**
     * Fires the event exactly once per run; a provider that is not an AnalyticsEventTracker makes
     * the cast throw ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(RatingAnalyticsEvent.ViewAppRating.INSTANCE);
        return Unit.INSTANCE;
    }
}
