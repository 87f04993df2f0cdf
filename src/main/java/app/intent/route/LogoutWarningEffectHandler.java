/*
 * Suspend lambda run for a logout interceptor side effect: it ignores the effect's value and
 * reports a LogoutWarningShown event through the view model's analytics provider. invoke builds a
 * fresh copy through create and runs its body at once, returning Unit without checking for
 * suspension; the body contains no suspending call.
 */
package app.intent.route;

import cz.pridador.base.api.analytics.api.model.event.UserAnalyticsEvent;
import cz.pridador.base.utils.navigation.command.SideEffect;
import cz.pridador.base.utils.net.viewmodel.logout.LogoutInterceptorViewModel;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class LogoutWarningEffectHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final LogoutInterceptorViewModel viewModel;

    public LogoutWarningEffectHandler(LogoutInterceptorViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LogoutWarningEffectHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object sideEffect, Object continuation) {
        // The side effect is cast, but create discards it, so the copy carries only the view
        // model.
        LogoutWarningEffectHandler handler = (LogoutWarningEffectHandler) create((SideEffect) sideEffect, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, before anything is tracked.
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(UserAnalyticsEvent.LogoutWarningShown.INSTANCE);
        return Unit.INSTANCE;
    }
}
