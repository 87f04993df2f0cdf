/*
 * Builds navigation params for a cashback promo from two Pairs: the first carries an
 * OnCashbackClicked intent and the second an OnViewInitialized intent. invoke builds a fresh
 * instance with arity 3, stores both Pairs and runs invokeSuspend straight away, returning its
 * result rather than Unit.
 */
package cz.pridador.base.lib.catalog.viewmodel.product;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.api.fetch2.ProductNavigationParams;

import kotlin.ResultKt;

public final class CashbackPromoEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Pair action;

    public Pair state;

    public CashbackPromoEffect(int arity, Continuation completionHandler) {
        super(arity, completionHandler);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object completionHandler) {
        CashbackPromoEffect cashbackPromoEffect = new CashbackPromoEffect(3, (Continuation) completionHandler);
        cashbackPromoEffect.action = (Pair) obj;
        cashbackPromoEffect.state = (Pair) obj2;
        return cashbackPromoEffect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair actionEvent = this.action;
        Pair stateEvent = this.state;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ProductListIntent.OnCashbackClicked intent = (ProductListIntent.OnCashbackClicked) actionEvent.getFirst();
        ProductListIntent.OnViewInitialized intent2 = (ProductListIntent.OnViewInitialized) stateEvent.getFirst();

        // ProductNavigationParams are built from the init params and the product's promo action
        // only when that action is non-null; otherwise the result is null, so products without a
        // promo give null.
        if (intent.getProduct().getCashBackPromoAction() != null) return new ProductNavigationParams(null, intent2.getParams(), intent.getProduct().getCashBackPromoAction());
        return null;
    }

}
