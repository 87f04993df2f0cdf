/*
 * Combines a cashback click with the view's initialisation intent into navigation parameters for a
 * cashback promo. invoke takes two pairs, each an intent with a view state, builds a fresh
 * instance, stores both pairs and returns whatever invokeSuspend returns. That result is either
 * ProductNavigationParams for the current product carrying the promo action, or null when no
 * navigation applies. Unlike the analytics handlers in this package, it sends nothing and returns
 * a value instead of Unit.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.catalog.api.model.data.Cashback;
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetail;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.api.fetch2.ProductNavigationParams;
import kotlin.ResultKt;
import app.productdetail.flow.ProductDetailContentState;
import app.productdetail.flow.ProductDetailViewState;
import kotlin.Pair;
import kotlin.Unit;

public final class CashbackPromoNavigation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Pair of the OnCashbackClicked intent and the view state at the click; both halves are read.
     */
    public Pair cashbackClicked;
    /**
     * Pair whose first element is the OnViewInitialized intent; only its args are used, for the
     * continue value.
     */
    public Pair viewInitialized;

    /**
     * Constructor with no continuation; invoke never runs this instance's body and builds a new
     * instance for each call.
     */
    public CashbackPromoNavigation() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        CashbackPromoNavigation cashbackPromoNavigation = new CashbackPromoNavigation(3, (Continuation) continuation);
        cashbackPromoNavigation.cashbackClicked = (Pair) intentEvent;
        cashbackPromoNavigation.viewInitialized = (Pair) intentEvent2;
        // Returned directly, so the caller gets the navigation params or null, not Unit.
        return cashbackPromoNavigation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Integer productId;
        AppAction cashBackPromoAction;
        Pair intentEvent = this.cashbackClicked;
        Pair intentEvent2 = this.viewInitialized;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductDetailIntent.OnCashbackClicked cashbackIntent = (ProductDetailIntent.OnCashbackClicked) intentEvent.getFirst();
        ProductDetailViewState viewState = (ProductDetailViewState) intentEvent.getSecond();
        ProductDetailIntent.OnViewInitialized initIntent = (ProductDetailIntent.OnViewInitialized) intentEvent2.getFirst();
        Cashback cashback = cashbackIntent.getProductCashback().getCashback();
        // Only the CalmeVan cashback variant carries a promo action; every other variant leaves
        // the action null and so blocks navigation.
        Cashback.CalmeVan calmeVan = cashback instanceof Cashback.CalmeVan ? (Cashback.CalmeVan) cashback : null;
        if (calmeVan != null) {
            cashBackPromoAction = calmeVan.getCashBackPromoAction();
        } else {
            cashBackPromoAction = null;
        }
        // The product id comes from the new-style product, not from oldProduct as in the
        // breadcrumb and analytics handlers.
        ProductDetailContentState data = viewState.getContentState().getData();
        ProductDetail product;
        if (data != null && (product = data.getProduct()) != null) {
            productId = Integer.valueOf(product.getId());
        } else {
            productId = null;
        }
        // No navigation without both a promo action and a loaded product
        if (cashBackPromoAction == null || productId == null) {
            return null;
        }
        // Example: a CalmeVan cashback with action A on product 42 yields params holding
        // WithId(42, the init args' continue value, null, null), null as the second argument, and
        // A as the action.
        return new ProductNavigationParams(new ProductDetailParams.WithId(productId.intValue(), initIntent.getArgs().getProductDetailContinue(), null, null), null, cashBackPromoAction);
    }

    public CashbackPromoNavigation(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
