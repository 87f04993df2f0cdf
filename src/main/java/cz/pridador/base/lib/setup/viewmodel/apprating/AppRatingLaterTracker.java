/*
 * Coroutine step that records the ClickAppRatingLater analytics event through the view model's
 * analyticsApiProvider and yields Unit. invoke casts its first argument to Pair, but create
 * ignores that value, builds a fresh instance bound to the same view model, and invoke then runs
 * invokeSuspend directly, so the event is sent before invoke returns.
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

public final class AppRatingLaterTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppRatingViewModel viewModel;

    public AppRatingLaterTracker(AppRatingViewModel appRatingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppRatingLaterTracker(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Pair cast throws ClassCastException for any other non-null argument, even though its
        // content is never read.
        AppRatingLaterTracker appRatingLaterTracker = (AppRatingLaterTracker) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appRatingLaterTracker.invokeSuspend(unit);
        return unit;
    }

    /**
     * Sends one event per run; analyticsApiProvider must be an AnalyticsEventTracker, or the cast
     * throws ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(RatingAnalyticsEvent.ClickAppRatingLater.INSTANCE);
        return Unit.INSTANCE;
    }
}
