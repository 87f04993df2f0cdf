package app.catalog.flow2;

import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.api.catalog.navigation.model.ProductListParams;
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams;
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Tracks a coupon click event, taking a pair of cashback parameters and list parameters as its
 * input.
 */
public final class ProductCouponClickLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final ProductListViewModel viewModel;

    public ProductCouponClickLambda(ProductListViewModel productListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productListViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ProductCouponClickLambda productCouponClickLambda = new ProductCouponClickLambda(this.viewModel, continuation);
        productCouponClickLambda.value = obj;
        return productCouponClickLambda;
    }

    /**
     * Runs the body at once with Unit and always returns Unit; this is sound only while the body
     * never suspends.
     */
    @Override
    public final Object invoke(Object pair, Object continuation) {
        ProductCouponClickLambda productCouponClickLambda = (ProductCouponClickLambda) create((Pair) pair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        productCouponClickLambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The stored value must be a Pair whose first item is ProductCashbackParams and second
     * ProductListParams, or the casts throw.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = (Pair) this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductCashbackParams productCashbackParams = (ProductCashbackParams) pair.getFirst();
        ProductListParams productListParams = (ProductListParams) pair.getSecond();
        // The provider is cast to AnalyticsEventTracker, so any other provider implementation
        // fails with ClassCastException.
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsProvider;
        // Only Search params count as a SEARCH source; every other kind of list params is reported
        // as CATALOG.
        ProductDetailAnalyticsEvent.ClickProductCoupon clickProductCoupon = new ProductDetailAnalyticsEvent.ClickProductCoupon(productCashbackParams.getType(), productListParams instanceof ProductListParams.Search ? ProductDetailAnalyticsEvent.ProductCouponSource.SEARCH : ProductDetailAnalyticsEvent.ProductCouponSource.CATALOG);
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(clickProductCoupon);
        return Unit.INSTANCE;
    }
}
