/*
 * Turns order args into load-order parameters as a three-argument suspend lambda. invoke ignores
 * its first argument, reads the second as the order args and uses the third as the continuation.
 * invokeSuspend then returns at once.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.order.api.model.data.OrderArgs;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.order.payment.LoadOrderParams;

public final class OrderArgsState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public OrderArgs orderArgs;

    public OrderArgsState() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OrderArgsState OrderArgsState = new OrderArgsState(3, (Continuation) obj3);
        // Only the second argument is kept. The first is dropped.
        OrderArgsState.orderArgs = (OrderArgs) obj2;
        return OrderArgsState.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The payment-check flag is always false on this path, and the third argument is passed as
        // null.
        return new LoadOrderParams(this.orderArgs, false, null);
    }

    public OrderArgsState(int i, Continuation continuation) {
        super(i, continuation);
    }
}
