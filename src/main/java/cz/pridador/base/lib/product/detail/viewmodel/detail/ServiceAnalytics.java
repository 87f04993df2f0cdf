/*
 * Reports which service accessory the user selected, together with the product's category. invoke
 * stores the (intent, view state) pair through create and runs invokeSuspend at once. That step
 * takes the accessory id from the OnServiceClicked intent and the category id from the loaded
 * old-style product, turns both into strings, and sends one select-service event.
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

public final class ServiceAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Pair given to invoke: first an OnServiceClicked intent, second the current
     * ProductDetailViewState.
     */
    public Object input;
    public final ProductDetailViewModel viewModel;

    public ServiceAnalytics(ProductDetailViewModel productDetailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceAnalytics serviceAnalytics = new ServiceAnalytics(this.viewModel, continuation);
        serviceAnalytics.input = obj;
        return serviceAnalytics;
    }

    @Override
    public final Object invoke(Object intentEvent, Object continuation) {
        ServiceAnalytics serviceAnalytics = (ServiceAnalytics) create((Pair) intentEvent, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        serviceAnalytics.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        Pair intentEvent = (Pair) this.input;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AnalyticsApiProvider analyticsApiProvider = this.viewModel.analyticsApiProvider;
        // String.valueOf renders the id as text; for example, an id of 1234 becomes "1234".
        String accessoryId = String.valueOf(((ProductDetailIntent.OnServiceClicked) intentEvent.getFirst()).getService().getAccessoryId());
        ProductDetailContentState data = ((ProductDetailViewState) intentEvent.getSecond()).contentState.getData();
        OldProductDetail oldProduct;
        // With no content data or no old product the category is null, so the event carries the
        // accessory id and a null category; a category id of 57 would be sent as "57".
        if (data != null && (oldProduct = data.oldProduct) != null) {
            str = String.valueOf(oldProduct.getCategoryId());
        } else {
            str = null;
        }
        ((AnalyticsEventTracker) analyticsApiProvider).trackEvent(new ProductDetailAnalyticsEvent.SelectProductDetailService(accessoryId, str));
        return Unit.INSTANCE;
    }
}
