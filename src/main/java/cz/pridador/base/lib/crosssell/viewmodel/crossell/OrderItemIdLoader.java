/*
 * Three-argument suspend function that takes the order item id from the OnViewLoaded intent held
 * first in its second argument and returns it as an Integer. invoke makes a fresh instance for the
 * given continuation, stores that Pair and runs invokeSuspend at once.
 */
package cz.pridador.base.lib.crosssell.viewmodel.crossell;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class OrderItemIdLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Pair pair;

    public OrderItemIdLoader() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair intentEvent = (Pair) obj;
        Pair intentEvent2 = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        OrderItemIdLoader orderItemIdLoader = new OrderItemIdLoader(3, continuation);
        orderItemIdLoader.pair = intentEvent2;
        return orderItemIdLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pair = this.pair;
        kotlin.ResultKt.throwOnFailure(result);
        // A first element of any other type fails the cast with ClassCastException;
        // Pair(OnViewLoaded with id 42, x) returns 42.
        final int orderItemId = ((CrossSellIntent.OnViewLoaded) pair.getFirst()).getOrderItemId();
        return new Integer(orderItemId);
    }

    public OrderItemIdLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
