/*
 * Merges two pairs into BuybackParams. The first pair holds an OnBuyBackClicked intent and the
 * second an OnViewInitialized intent. The params are built from the buyback action's form and the
 * view's initial args, and only the first item of each pair is read. invoke makes a fresh instance
 * with the given continuation, stores both pairs in its fields and returns invokeSuspend's result
 * directly, so the params come back without suspending.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams;

import kotlin.ResultKt;

import kotlin.Unit;

// Combines the buyback click with the initial view arguments into buyback parameters.
public final class BuybackParamsMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Both fields are set by invoke just before invokeSuspend reads them. An instance made with
     * the no-argument constructor leaves both null.
     */
    public kotlin.Pair buyBackHolder;
    public kotlin.Pair viewInitHolder;

    public BuybackParamsMapper() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        kotlin.Pair buyBack = (kotlin.Pair) first;
        kotlin.Pair viewInit = (kotlin.Pair) second;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        BuybackParamsMapper mapper = new BuybackParamsMapper(3, cont);
        mapper.buyBackHolder = buyBack;
        mapper.viewInitHolder = viewInit;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair buyBack = buyBackHolder;
        kotlin.Pair viewInit = viewInitHolder;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        ProductDetailIntent.OnBuyBackClicked buyBackClicked = (ProductDetailIntent.OnBuyBackClicked) buyBack.getFirst();
        ProductDetailIntent.OnViewInitialized viewInitialized = (ProductDetailIntent.OnViewInitialized) viewInit.getFirst();
        return new BuybackParams(buyBackClicked.getAppAction().getForm(), viewInitialized.getArgs());
    }

    /**
     * Lets invoke attach the caller's continuation. Arity 3 counts both pairs plus the
     * continuation.
     */
    public BuybackParamsMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
