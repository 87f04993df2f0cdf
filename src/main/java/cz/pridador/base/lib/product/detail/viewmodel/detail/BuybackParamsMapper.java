package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams;

import hh.u1_2;

import ud1.z_2;

// Combines the buyback click with the initial view arguments into buyback parameters.
public final class BuybackParamsMapper extends be1.i_2 implements ke1.g_2 {
    /**
     * Holds the buyback click pair; its a must be an OnBuyBackClicked.
     */
    public ud1.j_2 buyBackHolder;
    /**
     * Holds the view init pair; its a must be an OnViewInitialized, otherwise the cast fails.
     */
    public ud1.j_2 viewInitHolder;

    public BuybackParamsMapper() {
        // Arity 3 covers the two inputs plus the continuation.
        super(3, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        ud1.j_2 buyBack = (ud1.j_2) first;
        ud1.j_2 viewInit = (ud1.j_2) second;
        zd1.c_2 cont = (zd1.c_2) continuation;
        // A new instance per call keeps inputs of parallel combinations apart.
        BuybackParamsMapper mapper = new BuybackParamsMapper(3, cont);
        mapper.buyBackHolder = buyBack;
        mapper.viewInitHolder = viewInit;
        return mapper.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ud1.j_2 buyBack = buyBackHolder;
        ud1.j_2 viewInit = viewInitHolder;
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(o);
        ProductDetailIntent.OnBuyBackClicked buyBackClicked = (ProductDetailIntent.OnBuyBackClicked) buyBack.a;
        ProductDetailIntent.OnViewInitialized viewInitialized = (ProductDetailIntent.OnViewInitialized) viewInit.a;
        // Form from the clicked action plus the screen's initial arguments.
        return new BuybackParams(buyBackClicked.getAppAction().getForm(), viewInitialized.getArgs());
    }

    public BuybackParamsMapper(int arity, zd1.c_2 continuation) {
        super(arity, continuation);
    }
}
