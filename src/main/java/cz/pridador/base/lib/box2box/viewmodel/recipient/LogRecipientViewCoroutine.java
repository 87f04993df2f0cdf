/*
 * A two-argument suspend block that reports the recipient-view analytics event through the
 * recipient view model's analyticsApi. invoke ignores its value, obtains a fresh copy from create
 * tied to the caller's continuation and runs it at once. Nothing in the body suspends, so it
 * completes synchronously with Unit.
 */
package cz.pridador.base.lib.box2box.viewmodel.recipient;

import cz.pridador.base.api.analytics.api.model.event.Box2BoxAnalyticsEvent;

import app.diagnostics.AnalyticsEventTracker;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LogRecipientViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RecipientViewModel viewModel;

    public LogRecipientViewCoroutine(RecipientViewModel viewModel, Continuation completion) {
        super(2, completion);

        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.viewModel.analyticsApi).trackEvent(
                Box2BoxAnalyticsEvent.ViewBox2BoxRecipient.INSTANCE
        );
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LogRecipientViewCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LogRecipientViewCoroutine)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
