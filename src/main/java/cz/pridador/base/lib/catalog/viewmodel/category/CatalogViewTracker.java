/*
 * A two-argument suspend lambda bound to a CategoryDirectoryViewModel that records a catalog-view
 * analytics event. Each invoke casts its value to Pair, creates a fresh instance on the given
 * continuation and runs the body synchronously. The value itself is never stored or read. The body
 * sends the ViewCatalog singleton event through the host's analytics provider and returns Unit.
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

public final class CatalogViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryDirectoryViewModel host;

    public CatalogViewTracker(CategoryDirectoryViewModel host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is not kept, because the tracked event does not depend on the intent.
        return new CatalogViewTracker(host, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The Pair cast still throws ClassCastException for any other value type, even though the
        // value is otherwise unused.
        CatalogViewTracker tracker = (CatalogViewTracker) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is returned, so callers never see a suspension
        // marker.
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The provider is cast to AnalyticsEventTracker before use; a provider of any other type
        // throws ClassCastException.
        AnalyticsApiProvider analyticsProvider = host.analyticsProvider;
        CatalogAnalyticsEvent.ViewCatalog catalog = CatalogAnalyticsEvent.ViewCatalog.INSTANCE;
        ((AnalyticsEventTracker) analyticsProvider).trackEvent(catalog);
        return Unit.INSTANCE;
    }
}
