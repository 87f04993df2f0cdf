/*
 * Returns a new pair made of the whole first input pair and the args of the OnViewInitialized
 * intent, which is the second pair's first item. invoke stores both inputs on a fresh instance and
 * returns invokeSuspend's result at once, so the caller gets the pair without suspension. For
 * example, inputs (A, S1) and (init, S2) give ((A, S1), init.getArgs()).
 */
package cz.pridador.base.lib.product.detail.viewmodel.detail;

import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams;

import kotlin.ResultKt;

import kotlin.Unit;

// Pairs the first event with the arguments of the initial view intent.
public final class ProductDetailParamsMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /**
     * Both fields are set by invoke right before invokeSuspend reads them. Both stay null on an
     * instance built with the no-argument constructor.
     */
    public kotlin.Pair first;
    public kotlin.Pair second;

    public ProductDetailParamsMapper() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object continuation) {
        kotlin.Pair firstEvent = (kotlin.Pair) firstValue;
        kotlin.Pair secondEvent = (kotlin.Pair) secondValue;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        ProductDetailParamsMapper mapper = new ProductDetailParamsMapper(3, cont);
        mapper.first = firstEvent;
        mapper.second = secondEvent;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.Pair firstEvent = first;
        // This local shadows the field of the same name and holds the same pair.
        kotlin.Pair second = this.second;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        ProductDetailParams args = ((ProductDetailIntent.OnViewInitialized) second.getFirst()).getArgs();
        return new kotlin.Pair(firstEvent, args);
    }

    public ProductDetailParamsMapper(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
