/*
 * Tracks a ClickSearch analytics event each time it runs. The event is tagged HOME_SCREEN when the
 * view model's shared state reports the homepage, and LOCAL_TITLE otherwise. It finishes without
 * suspending.
 */
package app.catalog.localtitle;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import kotlin.ResultKt;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SearchClickHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;

    public SearchClickHandler(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        // Arity 2 matches Function2: one argument plus the continuation.
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped, so every run behaves the same whatever value it was invoked
        // with.
        return new SearchClickHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast makes a non-Boolean first argument fail with ClassCastException before any
        // event is tracked.
        return ((SearchClickHandler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so no event is sent in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApi;
        CatalogAnalyticsEvent.SearchSource searchSource = CatalogAnalyticsEvent.SearchSource.LOCAL_TITLE;
        // The state is read when the handler runs, not when it was created, so a later switch to
        // the homepage still yields HOME_SCREEN.
        if (((LocalTitleViewState) this.viewModel.getSharedState().getValue()).isHomepage()) {
            searchSource = CatalogAnalyticsEvent.SearchSource.HOME_SCREEN;
        }
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(new CatalogAnalyticsEvent.ClickSearch(searchSource));
        return Unit.INSTANCE;
    }
}
