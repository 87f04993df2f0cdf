/*
 * Produces WithDetailParams from an OnViewInitialized intent. The params hold the view's args, the
 * productDetailContinue value from those args, and an empty list. invoke receives two pairs and
 * stores only the second, whose first item must be the OnViewInitialized intent. It returns
 * invokeSuspend's result directly, without suspending.
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import app.productdetail4.WithDetailParams;

import kotlin.ResultKt;

import kotlin.Unit;

// Builds the detail parameters from the arguments of the initial view intent.
public final class ProductDetailArgsMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend runs. It is null on an instance made with the no-argument
     * constructor.
     */
    public kotlin.Pair intentHolder;

    public ProductDetailArgsMapper() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        kotlin.Pair firstEvent = (kotlin.Pair) first;
        kotlin.Pair secondEvent = (kotlin.Pair) second;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        ProductDetailArgsMapper mapper = new ProductDetailArgsMapper(3, cont);
        mapper.intentHolder = secondEvent;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair event = intentHolder;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        ProductDetailIntent.OnViewInitialized onViewInitialized = (ProductDetailIntent.OnViewInitialized) event.getFirst();
        return new WithDetailParams(onViewInitialized.getArgs(), onViewInitialized.getArgs().getProductDetailContinue(), kotlin.collections.CollectionsKt.emptyList());
    }

    /**
     * Lets invoke attach the caller's continuation. Arity 3 covers the two pairs plus the
     * continuation.
     */
    public ProductDetailArgsMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
