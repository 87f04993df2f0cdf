/*
 * Coroutine step that reads the rating from the AppRatingViewState held as the second element of
 * an incoming Pair and records a ClickAppRatingSend event carrying it. create copies the incoming
 * value into input on a fresh instance bound to the same view model; invoke then runs
 * invokeSuspend directly and returns Unit whatever that call yields.
 */
package cz.pridador.base.lib.setup.viewmodel.apprating;

import cz.pridador.base.api.analytics.api.model.event.RatingAnalyticsEvent;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.wizard.effects.AppRatingViewState;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.ResultKt;

public final class AppRatingSendTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final AppRatingViewModel viewModel;

    public AppRatingSendTracker(AppRatingViewModel appRatingViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appRatingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppRatingSendTracker appRatingSendTracker = new AppRatingSendTracker(this.viewModel, continuation);
        // input is the only channel from invoke to invokeSuspend; without it the rating could not
        // be read.
        appRatingSendTracker.input = obj;
        return appRatingSendTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppRatingSendTracker appRatingSendTracker = (AppRatingSendTracker) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        appRatingSendTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Expects a non-null Pair whose second element is an AppRatingViewState; anything else
        // fails with ClassCastException or NullPointerException before any event is sent.
        Pair pair = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsApiProvider).trackEvent(new RatingAnalyticsEvent.ClickAppRatingSend(((AppRatingViewState) pair.getSecond()).getRating()));
        return Unit.INSTANCE;
    }
}
