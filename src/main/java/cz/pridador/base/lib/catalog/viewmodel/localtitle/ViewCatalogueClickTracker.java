/*
 * Coroutine body that records a view-catalogue click analytics event each time it runs. It takes
 * the same pair argument as the other handlers but never reads it. create discards obj, so the
 * same singleton event is sent whatever the input.
 */
package cz.pridador.base.lib.catalog.viewmodel.localtitle;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.diagnostics.AnalyticsEventTracker;

public final class ViewCatalogueClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalTitleViewModel viewModel;

    public ViewCatalogueClickTracker(LocalTitleViewModel localTitleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = localTitleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped, so this class has no event field.
        return new ViewCatalogueClickTracker(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast still requires a Pair, so a different first argument throws before anything is
        // tracked.
        return ((ViewCatalogueClickTracker) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnalyticsApiProvider analyticsApi;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always resumes with Unit, so this check passes on the normal path.
        ResultKt.throwOnFailure(obj);
        analyticsApi = this.viewModel.analyticsApi;
        CatalogAnalyticsEvent.ViewCatalogueClick viewCatalogueClick = CatalogAnalyticsEvent.ViewCatalogueClick.INSTANCE;
        ((AnalyticsEventTracker) analyticsApi).trackEvent(viewCatalogueClick);
        return Unit.INSTANCE;
    }
}
