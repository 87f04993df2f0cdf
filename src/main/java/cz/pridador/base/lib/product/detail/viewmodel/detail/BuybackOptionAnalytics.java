/*
 * Reports that the user picked the buyback purchase option, tagged with the product's category.
 * invoke copies itself via create with the (intent, view state) pair and runs invokeSuspend right
 * away. That step reads only the view state and derives the category id from the loaded old-style
 * product if there is one. It then sends one purchase-option event with the buyback type. The
 * intent half of the pair is never read.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent;
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail;

import app.navigation9.AnalyticsApiProvider;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.productdetail.flow.ProductDetailContentState;
import app.productdetail.flow.ProductDetailViewState;
import kotlin.Pair;
import kotlin.Unit;
import app.diagnostics.AnalyticsEventTracker;

public final class BuybackOptionAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final ProductDetailViewModel viewModel;

    public BuybackOptionAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BuybackOptionAnalytics buybackOptionAnalytics = new BuybackOptionAnalytics(this.viewModel, continuation);
        buybackOptionAnalytics.input = obj;
        return buybackOptionAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        BuybackOptionAnalytics buybackOptionAnalytics = (BuybackOptionAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        buybackOptionAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        ProductDetailContentState data = ((ProductDetailViewState) intentEvent.getSecond()).contentState.getData();
        OldProductDetail oldProduct;
        Integer categoryId;
        // Both null checks must pass to get a category. For example, a view state whose content
        // has no data yields a null categoryId, and the event is still sent, just with no
        // category.
        if (data != null && (oldProduct = data.oldProduct) != null) {
            // Boxed so the same variable can carry null; this event takes an Integer, whereas the
            // service handler sends the category as a string.
            categoryId = Integer.valueOf(oldProduct.getCategoryId());
        } else {
            categoryId = null;
        }
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(new ProductDetailAnalyticsEvent.ClickProductDetailPurchaseOption(categoryId, ProductDetailAnalyticsEvent.ProductPurchaseOptionType.BUYBACK.getType()));
        return Unit.INSTANCE;
    }
}
