/*
 * Records a Share analytics event with the REFERRAL source through the subscription view model's
 * analytics provider, packaged as a two-argument suspend function over Pair values. Each invoke
 * creates a new instance bound to the caller's continuation, runs it to the end without suspending
 * and returns Unit. The Pair argument only has to pass a cast.
 */
package cz.pridador.base.lib.oblavel.viewmodel;

import app.navigation9.AnalyticsApiProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ShareReferralCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionViewModel viewModel;

    public ShareReferralCoroutine(SubscriptionViewModel subscriptionViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = subscriptionViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the view model carries over; the value argument is dropped.
        return new ShareReferralCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // This cast throws ClassCastException if the value is not a Pair, although the pair is not
        // used afterwards.
        ShareReferralCoroutine coroutine = (ShareReferralCoroutine) create((Pair) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The provider is cast to AnalyticsEventTracker when the event is sent, so it must
        // implement that interface or the call throws ClassCastException.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        // A new Share event is built on every run, with REFERRAL fixed as its source.
        GeneralAnalyticsEvent.Share event = new GeneralAnalyticsEvent.Share(GeneralAnalyticsEvent.ShareSource.REFERRAL);
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(event);
        return Unit.INSTANCE;
    }
}
