/*
 * Two-argument suspend lambda that logs a voice-typing click to a toolbar view model's analytics.
 * invoke ignores the first argument's role in the work. It creates a fresh copy bound to the same
 * view model and the given completion, then runs invokeSuspend with Unit. invokeSuspend finishes
 * without suspending and returns Unit.
 */
package flow2;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel;

import kotlin.ResultKt;

import kotlin.Unit;

public final class VoiceTypingClickSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ToolbarViewModel viewModel;

    public VoiceTypingClickSuspend(ToolbarViewModel toolbarViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = toolbarViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new VoiceTypingClickSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A new instance per call keeps each invocation's coroutine state apart from the object
        // that was invoked.
        return ((VoiceTypingClickSuspend) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any analytics event is tracked.
        kotlin.ResultKt.throwOnFailure(result);
        ((AnalyticsEventTracker) this.viewModel.analytics).trackEvent(GeneralAnalyticsEvent.VoiceTypingClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
