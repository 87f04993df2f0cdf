/*
 * Suspend lambda that turns a click pair into a news analytics event: invoke makes a new instance
 * through create holding the argument, then invokeSuspend reads the pair's first element as a
 * Value.BooleanValue and tracks a ClickUserNews event built from its name and value through the
 * view model's analytics API. It never returns the suspension marker; invokeSuspend ends with
 * Unit.
 */
package app.flow23;

import app.diagnostics.AnalyticsEventTracker;

import cz.pridador.base.api.analytics.api.model.event.NewsAnalyticsEvent;
import cz.pridador.base.lib.account.viewmodel.news.NewsViewModel;
import cz.pridador.base.utils.form.model.data.Value;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import kotlin.ResultKt;

public final class NewsClickCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsViewModel viewModel;

    /**
     * Argument set by create; it must be a Pair whose first element is a Value.BooleanValue, or
     * invokeSuspend fails with ClassCastException.
     */
    public Object L$0Value;

    public NewsClickCollector(NewsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override public Object invokeSuspend(Object $result) {
        Pair action = (Pair)L$0Value;
        Object suspendCall = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before any event is built; invoke passes Unit, so that path
        // only comes from other resumers.
        kotlin.ResultKt.throwOnFailure($result);

        NewsAnalyticsEvent.ClickUserNews eventData = new NewsAnalyticsEvent.ClickUserNews(((Value.BooleanValue)action.getFirst()).getName(), ((Value.BooleanValue)action.getFirst()).getValue());
        ((AnalyticsEventTracker)viewModel.analyticsApi).trackEvent(eventData);

        return Unit.INSTANCE;
    }

    @Override public Continuation create(Object value, Continuation $completion) {
        NewsClickCollector clickCollector = new NewsClickCollector(viewModel, $completion);
        clickCollector.L$0Value = value;
        return  clickCollector;
    }

    @Override
    public Object invoke(Object value, Object completion) { return ((NewsClickCollector) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE); }
}
