/*
 * Reports a product's removal from the save-for-later list as an analytics event, running as a
 * two-argument suspend function that completes without suspending. invoke builds a fresh instance
 * through create, carrying over the view model and storing the product, so each run has its own
 * product field. The event carries the product's data and the user's country, read from the
 * current authorization.
 */
package app.cart.flow;

import cz.pridador.base.api.analytics.api.model.AnalyticsProduct;
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.user.common.api.model.AuthShared;
import cz.pridador.base.api.user.common.api.model.Authorization;
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel;
import app.auth.storage.UserSessionController;
import app.diagnostics.AnalyticsEventTracker;
import app.navigation9.AnalyticsApiProvider;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ProductRemoveFromSaveForLaterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object product;
    public final CartContentViewModel viewModel;

    public ProductRemoveFromSaveForLaterCollector(CartContentViewModel cartContentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cartContentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ProductRemoveFromSaveForLaterCollector productRemoveFromSaveForLaterCollector = new ProductRemoveFromSaveForLaterCollector(this.viewModel, continuation);
        productRemoveFromSaveForLaterCollector.product = obj;
        return productRemoveFromSaveForLaterCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ProductEntity and the second the continuation; other types
        // fail the casts.
        return ((ProductRemoveFromSaveForLaterCollector) create((ProductEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ProductEntity product = (ProductEntity) this.product;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CartContentViewModel viewModel = this.viewModel;
        AnalyticsEventTracker tracker = viewModel.analyticsTracker;
        String id = String.valueOf(product.getProduct().getId());
        String code = product.getProduct().getCode();
        String name = product.getProduct().getName();
        Double priceNoCurrency = product.getProduct().getPriceNoCurrency();
        // A null price becomes 0.0 so the event always has a number, and the id is sent as text,
        // so id 42 goes out as "42".
        double price = priceNoCurrency != null ? priceNoCurrency.doubleValue() : 0.0;
        Integer integer = Integer.valueOf(0);
        // Every event gets the same fixed 0 and 1L arguments, whatever the product.
        AnalyticsProduct analyticsProduct = new AnalyticsProduct(id, code, name, integer, price, 1L);
        // Both authorized and unauthorized states carry data with a country, so the event is sent
        // for signed-out users too; any other Authorization subtype throws
        // NoWhenBranchMatchedException.
        Authorization authorization = (Authorization) ((UserSessionController) viewModel.userSession).authorization.getValue();
        Object data;
        if (authorization instanceof Authorization.Authorized) {
            data = ((Authorization.Authorized) authorization).getData();
        } else {
            if (!(authorization instanceof Authorization.Unauthorized)) {
                throw new NoWhenBranchMatchedException();
            }
            data = ((Authorization.Unauthorized) authorization).getData();
        }
        String country = ((AuthShared) data).getCountry().getCode();
        OrderAnalyticsEvent.RemoveFromSaveForLater event = new OrderAnalyticsEvent.RemoveFromSaveForLater(analyticsProduct, country);
        ((AnalyticsApiProvider) tracker).track(event);
        return Unit.INSTANCE;
    }
}
