/*
 * Sends the ViewBox2BoxDetail analytics event through the detail view model's analytics provider
 * each time it runs, packaged as a two-argument suspend function over Pair values. invoke casts
 * the value to Pair and gets a new instance bound to the caller's continuation through create. It
 * then runs that instance's invokeSuspend and returns Unit whatever the outcome; the Pair is never
 * read.
 */
package cz.pridador.base.lib.box2box.viewmodel.detail;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.Box2BoxAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Pair;
import kotlin.Unit;

public final class DetailViewTracking extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Box2BoxDetailViewModel viewModel;

    public DetailViewTracking(Box2BoxDetailViewModel box2BoxDetailViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = box2BoxDetailViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The incoming value is dropped, so only the view model carries over to the new instance.
        return new DetailViewTracking(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // If the value is not a Pair, this cast throws ClassCastException even though the value is
        // not read afterwards.
        DetailViewTracking coroutine = (DetailViewTracking) create((Pair) value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so the caller always receives Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The provider is cast to AnalyticsEventTracker when the event is sent. The object held by
        // the view model must implement that interface, or the call throws ClassCastException.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        Box2BoxAnalyticsEvent.ViewBox2BoxDetail viewBox2BoxDetail = Box2BoxAnalyticsEvent.ViewBox2BoxDetail.INSTANCE;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(viewBox2BoxDetail);
        return Unit.INSTANCE;
    }
}
