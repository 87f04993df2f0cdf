/*
 * Sends catalog analytics for one product-list screen, choosing the events by which kind of
 * ProductListParams arrives. create builds a fresh instance holding the params in value, and
 * invoke then runs invokeSuspend at once with Unit. The body never suspends. It reads the view
 * model's analytics provider, casts it to AnalyticsEventTracker and calls it directly, so every
 * event for a value is sent before invoke returns Unit.
 */
package app.catalog.flow2;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CatalogScreenAnalyticsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the ProductListParams given to create. invokeSuspend casts it back, so it must be set
     * before the body runs.
     */
    public Object value;
    public final ProductListViewModel viewModel;

    /**
     * The 2 passed to super is the lambda's arity: the params and the continuation.
     */
    public CatalogScreenAnalyticsLambda(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Putting the params on a new instance instead of this.value leaves the instance that
        // invoke is called on unchanged.
        CatalogScreenAnalyticsLambda catalogScreenAnalyticsLambda = new CatalogScreenAnalyticsLambda(this.viewModel, continuation);
        catalogScreenAnalyticsLambda.value = obj;
        return catalogScreenAnalyticsLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not ProductListParams throws ClassCastException here. The
        // result of invokeSuspend can be dropped in favour of Unit because the body has no
        // suspension point.
        CatalogScreenAnalyticsLambda catalogScreenAnalyticsLambda = (CatalogScreenAnalyticsLambda) create((ProductListParams) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        catalogScreenAnalyticsLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProductListParams productListParams2 = (ProductListParams) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; the Unit passed by invoke goes through
        // with no effect.
        kotlin.ResultKt.throwOnFailure(obj);
        // Every branch casts this provider to AnalyticsEventTracker, so a provider of any other
        // type fails with ClassCastException.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsProvider;
        // Search sends only a screen view, with the search source and a null second argument, and
        // no ProductList event.
        if (productListParams2 instanceof ProductListParams.Search) {
            CatalogAnalyticsEvent.SearchScreenSource searchScreenSource = CatalogAnalyticsEvent.SearchScreenSource.INSTANCE;
            ((AnalyticsEventTracker) analyticsApiProvider).trackScreenView(searchScreenSource, null);
        } else if (productListParams2 instanceof ProductListParams.Products) {
            // Products sends two events in order: ViewCategory first, then ProductList keyed by
            // the category id.
            CatalogAnalyticsEvent.ViewCategory viewCategory = CatalogAnalyticsEvent.ViewCategory.INSTANCE;
            AnalyticsEventTracker analyticsEventTracker2 = (AnalyticsEventTracker) analyticsApiProvider;
            analyticsEventTracker2.trackEvent(viewCategory);
            analyticsEventTracker2.trackEvent(new CatalogAnalyticsEvent.ProductList(((ProductListParams.Products) productListParams2).getCategoryId()));
        } else if (productListParams2 instanceof ProductListParams.Pack) {
            // Pack sends ProductList keyed by the pack id first, then a screen view with the pack
            // source.
            CatalogAnalyticsEvent.ProductList productList = new CatalogAnalyticsEvent.ProductList(((ProductListParams.Pack) productListParams2).getPackId());
            AnalyticsEventTracker analyticsEventTracker3 = (AnalyticsEventTracker) analyticsApiProvider;
            analyticsEventTracker3.trackEvent(productList);
            analyticsEventTracker3.trackScreenView(CatalogAnalyticsEvent.PackScreenSource.INSTANCE, null);
        } else {
            // Any other ProductListParams subtype ends here with NoWhenBranchMatchedException. So
            // does a null value, since every instanceof test above is false for null.
            if (!(productListParams2 instanceof ProductListParams.CommodityGroup)) {
                throw new NoWhenBranchMatchedException();
            }
            // CommodityGroup keeps the Pack order: ProductList with the commodity group id, then
            // the matching screen view.
            CatalogAnalyticsEvent.ProductList productList2 = new CatalogAnalyticsEvent.ProductList(((ProductListParams.CommodityGroup) productListParams2).getCommodityGroupId());
            AnalyticsEventTracker analyticsEventTracker4 = (AnalyticsEventTracker) analyticsApiProvider;
            analyticsEventTracker4.trackEvent(productList2);
            analyticsEventTracker4.trackScreenView(CatalogAnalyticsEvent.CommodityGroupScreenSource.INSTANCE, null);
        }
        return Unit.INSTANCE;
    }
}
