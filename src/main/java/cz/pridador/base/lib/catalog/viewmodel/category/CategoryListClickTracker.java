/*
 * A two-argument suspend lambda bound to a CategoryDirectoryViewModel that logs a click on the
 * catalog list. invoke casts its value to Pair, builds a fresh instance on the given continuation
 * and runs the body at once. The value is never stored, so every call sends the same
 * ClickCatalogList singleton event through the host's analytics provider. Each call returns Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.category;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;

import app.navigation9.AnalyticsApiProvider;
import app.diagnostics.AnalyticsEventTracker;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

public final class CategoryListClickTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryDirectoryViewModel host;

    public CategoryListClickTracker(CategoryDirectoryViewModel directoryViewModel, Continuation continuation) {
        super(2, continuation);
        this.host = directoryViewModel;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is dropped here because the event carries no data from the intent.
        return new CategoryListClickTracker(host, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast only checks that the value is a Pair; its contents are never read.
        CategoryListClickTracker tracker = (CategoryListClickTracker) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The provider must also be an AnalyticsEventTracker, since it is cast to one before the
        // event is sent.
        AnalyticsApiProvider analyticsProvider = host.analyticsProvider;
        CatalogAnalyticsEvent.ClickCatalogList catalogList = CatalogAnalyticsEvent.ClickCatalogList.INSTANCE;
        ((AnalyticsEventTracker) analyticsProvider).trackEvent(catalogList);
        return Unit.INSTANCE;
    }
}
