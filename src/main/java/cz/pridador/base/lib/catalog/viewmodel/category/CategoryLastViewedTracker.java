/*
 * A two-argument suspend lambda bound to a CategoryDirectoryViewModel that reports clicks on
 * last-visited products. invoke casts its value to Pair and creates a fresh instance, which keeps
 * that pair as its intent. It then runs the body synchronously and always returns Unit. The body
 * reads the clicked position from the pair's first element and sends a ClickCatalogLastViewed
 * event with it through the host's analytics provider. For example, a click carrying position 2
 * produces ClickCatalogLastViewed(2).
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

public final class CategoryLastViewedTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create; calling invokeSuspend on an instance not made by create leaves it null
     * and fails with NullPointerException.
     */
    public Object intent;
    public final CategoryDirectoryViewModel host;

    public CategoryLastViewedTracker(CategoryDirectoryViewModel host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryLastViewedTracker viewTracker = new CategoryLastViewedTracker(host, continuation);
        // The intent must be stored here because invokeSuspend reads the position from it, unlike
        // the sibling trackers that ignore their value.
        viewTracker.intent = obj;
        return viewTracker;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A Pair is required; other value types throw ClassCastException before the event is
        // built.
        CategoryLastViewedTracker viewTracker = (CategoryLastViewedTracker) create((Pair) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        viewTracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair event = (Pair) intent;
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        AnalyticsApiProvider analyticsProvider = host.analyticsProvider;

        // The first element must be an OnLastVisitedProductClicked intent, or the cast throws
        // ClassCastException.
        CategoryDirectoryIntent.OnLastVisitedProductClicked clicked = (CategoryDirectoryIntent.OnLastVisitedProductClicked) event.getFirst();
        int position = clicked.getPosition();
        CatalogAnalyticsEvent.ClickCatalogLastViewed catalogLastViewed = new CatalogAnalyticsEvent.ClickCatalogLastViewed(position);
        ((AnalyticsEventTracker) analyticsProvider).trackEvent(catalogLastViewed);

        return Unit.INSTANCE;
    }
}
