/*
 * Runs as a coroutine body that reports which theme the user is on. It reads the stored ThemeMode
 * through the initializer's settings dependency, turns it into one ThemeAnalyticsEvent, and hands
 * that event to the analytics tracker. invoke builds a fresh instance for each call and runs the
 * body straight through. The body has no suspension point, so the whole report is made on the
 * calling coroutine before invoke returns.
 */
package app.theme5;

import app.diagnostics.AnalyticsEventTracker;
import app.helpers.MarkerHelper;
import app.navigation9.AnalyticsApiProvider;
import app.session.UserSession;
import app.settings.InternalSettingsManager;

import cz.pridador.base.api.analytics.api.model.ThemeAnalyticsEvent;
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent;
import cz.pridador.base.api.settings.api.model.ThemeMode;
import cz.pridador.base.lib.setup.init.ThemeAnalyzerInitializer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThemeAnalyticsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ ThemeAnalyzerInitializer this$0;

    public ThemeAnalyticsLambda(ThemeAnalyzerInitializer themeAnalyzerInitializer, Continuation continuation) {
        super(2, continuation);
        this.this$0 = themeAnalyzerInitializer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ThemeAnalyticsLambda(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the given continuation, so separate launches
        // share only the initializer.
        ThemeAnalyticsLambda themeAnalyticsLambda = (ThemeAnalyticsLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        themeAnalyticsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ThemeAnalyticsEvent themeAnalyticsEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MarkerHelper.throwOnFailure(obj);
        ThemeAnalyzerInitializer themeAnalyzerInitializer = this.this$0;
        // The mode is read through the lazy when the body runs, so the value stored at that moment
        // is the one reported.
        ThemeMode mode = ((InternalSettingsManager) themeAnalyzerInitializer.analyzerLazy.getValue()).source.getMode();
        switch (mode) {
            case SYSTEM:
                // Only SYSTEM consults the device: with the system in dark mode it reports
                // AUTO_DARK, otherwise AUTO_LIGHT. LIGHT and DARK report FORCE_LIGHT or FORCE_DARK
                // whatever the system setting is.
                themeAnalyticsEvent = ((UserSession) themeAnalyzerInitializer.logLazy.getValue()).getSystemInfo().isSystemInDarkMode() ? ThemeAnalyticsEvent.AUTO_DARK : ThemeAnalyticsEvent.AUTO_LIGHT;
                break;
            case LIGHT:
                themeAnalyticsEvent = ThemeAnalyticsEvent.FORCE_LIGHT;
                break;
            case DARK:
                themeAnalyticsEvent = ThemeAnalyticsEvent.FORCE_DARK;
                break;
            default:
                // Reached for a ThemeMode constant not listed above, so adding a mode without a
                // branch here fails at run time instead of silently reporting nothing.
                throw new NoWhenBranchMatchedException();
        }
        ((AnalyticsEventTracker) ((AnalyticsApiProvider) themeAnalyzerInitializer.themeLazy.getValue())).trackEvent(new GeneralAnalyticsEvent.ThemeMode(themeAnalyticsEvent));
        return Unit.INSTANCE;
    }
}
