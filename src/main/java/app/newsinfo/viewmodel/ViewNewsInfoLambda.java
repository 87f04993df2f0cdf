/*
 * Coroutine body run for a viewed NewsInfo. It sends a ViewNewsInfo analytics event with the
 * item's unique id. It then writes back NewsInfoSettings whose shown value is the old one combined
 * with that id through ErrorHandler.plus. Create stores the incoming item in newsInfo, and invoke
 * runs the body once on a fresh instance without suspending.
 */
package app.newsinfo.viewmodel;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;
import cz.pridador.base.api.setup.api.model.data.NewsInfo;
import cz.pridador.base.api.setup.api.model.data.NewsInfoSettings;
import cz.pridador.base.lib.setup.viewmodel.newsinfo.viewmodel.NewsInfoViewModel;
import app.diagnostics.AnalyticsEventTracker;
import app.settings4.Callback;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.common.util.ErrorHandler;

import kotlin.coroutines.Continuation;

public final class ViewNewsInfoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holder of the current NewsInfoSettings, read and replaced through getValue and setValue in
     * invokeSuspend.
     */
    public final Callback settingsStore;
    /**
     * Set by create from the first invoke argument and cast back to NewsInfo in invokeSuspend.
     */
    public Object newsInfo;
    public final NewsInfoViewModel viewModel;

    public ViewNewsInfoLambda(NewsInfoViewModel newsInfoViewModel, Callback callback, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsInfoViewModel;
        this.settingsStore = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewNewsInfoLambda viewNewsInfoLambda = new ViewNewsInfoLambda(this.viewModel, this.settingsStore, continuation);
        // The item is stored on the new instance, so each invocation works on its own NewsInfo.
        viewNewsInfoLambda.newsInfo = obj;
        return viewNewsInfoLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a NewsInfo, or the cast throws ClassCastException before any
        // event is sent or settings are written.
        ViewNewsInfoLambda viewNewsInfoLambda = (ViewNewsInfoLambda) create((NewsInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewNewsInfoLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NewsInfo newsInfo = (NewsInfo) this.newsInfo;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a resume failure, so neither the analytics event nor the settings write happens
        // in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        ((AnalyticsEventTracker) this.viewModel.analyticsProvider).trackEvent(new NewsAnalyticsEvent.ViewNewsInfo(newsInfo.getUniqueId()));
        Callback callback = this.settingsStore;
        // The stored value is cast to NewsInfoSettings; a different type there fails here, after
        // the analytics event has already been sent.
        NewsInfoSettings newsInfoSettings = (NewsInfoSettings) callback.getValue();
        // Any duplicate handling for an id already in shown is left to ErrorHandler.plus; nothing
        // here filters repeats before the copy is written.
        callback.setValue(newsInfoSettings.copy(ErrorHandler.plus(newsInfoSettings.getShown(), newsInfo.getUniqueId())));
        return Unit.INSTANCE;
    }
}
