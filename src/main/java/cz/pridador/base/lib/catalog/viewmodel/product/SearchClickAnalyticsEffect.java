/*
 * Tracks a search click on a product list, choosing the event's source from the kind of list
 * params. The second element of the Pair input is the list params. invokeSuspend maps it to a
 * SearchSource and sends a ClickSearch event through the view model's analytics router. invoke and
 * create each build a fresh instance with the same view model; invoke sets the Pair and runs the
 * body at once, returning Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import app.navigation9.AnalyticsApiProvider;

import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import app.diagnostics.AnalyticsEventTracker;

public final class SearchClickAnalyticsEffect extends SuspendLambda implements Function2<Pair<?, ? extends ProductListParams>, Continuation<? super Unit>, Object> {
    /**
     * Holds the Pair set by invoke or create; only its second element is read.
     */
    public Object input;
    public final ProductListViewModel viewModel;

    public SearchClickAnalyticsEffect(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SearchClickAnalyticsEffect searchClickAnalyticsEffect = new SearchClickAnalyticsEffect(this.viewModel, (Continuation) obj2);
        searchClickAnalyticsEffect.input = (Pair) obj;
        Unit unit = Unit.INSTANCE;
        searchClickAnalyticsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SearchClickAnalyticsEffect searchClickAnalyticsEffect = new SearchClickAnalyticsEffect(this.viewModel, continuation);
        searchClickAnalyticsEffect.input = obj;
        return searchClickAnalyticsEffect;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CatalogAnalyticsEvent.SearchSource searchSource;
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The router is cast to AnalyticsEventTracker when tracking, so the view model's router
        // must be that implementation.
        AnalyticsApiProvider analyticsRouter = this.viewModel.analyticsRouter;
        Object obj2 = intentEvent.getSecond();

        // Pack maps to PACK and CommodityGroup to COMMODITY_GROUP; every other kind of params,
        // such as Search or null, falls through to CATEGORY.
        if (obj2 instanceof ProductListParams.Pack) {
            searchSource = CatalogAnalyticsEvent.SearchSource.PACK;
        } else {
            if (obj2 instanceof ProductListParams.CommodityGroup) {
                searchSource = CatalogAnalyticsEvent.SearchSource.COMMODITY_GROUP;
            } else {
                searchSource = CatalogAnalyticsEvent.SearchSource.CATEGORY;
            }
        }
        ((AnalyticsEventTracker) analyticsRouter).trackEvent(new CatalogAnalyticsEvent.ClickSearch(searchSource));
        return Unit.INSTANCE;
    }
}
