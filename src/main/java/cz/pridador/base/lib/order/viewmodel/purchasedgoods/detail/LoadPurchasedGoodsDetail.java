/*
 * A three-argument coroutine lambda that ignores its first argument and returns the second one
 * unchanged, cast to a Pair. Each call to invoke builds a fresh instance bound to the given
 * continuation, sets its field and runs the body at once.
 */
package cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadPurchasedGoodsDetail extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public LoadPurchasedGoodsDetail() {
        super(3, null);
    }

    public LoadPurchasedGoodsDetail(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        LoadPurchasedGoodsDetail loadPurchasedGoodsDetail = new LoadPurchasedGoodsDetail(3, (Continuation) continuation);
        // The second argument is kept as it is, so a value that is not a Pair fails here with a
        // ClassCastException.
        loadPurchasedGoodsDetail.intent = (Pair) intentEvent2;
        return loadPurchasedGoodsDetail.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return this.intent;
    }
}
