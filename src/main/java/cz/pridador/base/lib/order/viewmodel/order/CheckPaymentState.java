/*
 * Builds the parameters for loading an order from a new-orders event and a view-initialized event.
 * It runs as a three-argument suspend lambda whose third argument is the continuation. Each call
 * to invoke makes a fresh instance, stores the two pairs in its fields and runs invokeSuspend at
 * once. invokeSuspend returns the result without suspending.
 */
package cz.pridador.base.lib.order.viewmodel.order;

import cz.pridador.base.api.order.api.model.data.OrderArgs;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import order.flow.OrderDetailViewState;

import app.order.payment.OrderLoadParams;

public final class CheckPaymentState extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Holds the new-orders arguments and the current detail view state as a pair. invoke must set
     * it before invokeSuspend reads it.
     */
    public Pair newOrdersEvent;
    /**
     * Holds a pair whose first element must be the view-initialized intent that carries the order
     * input.
     */
    public Pair viewInitializedEvent;

    public CheckPaymentState() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance for each call keeps separate invocations from sharing the two event
        // fields.
        CheckPaymentState CheckPaymentState = new CheckPaymentState(3, (Continuation) obj3);
        CheckPaymentState.newOrdersEvent = (Pair) obj;
        CheckPaymentState.viewInitializedEvent = (Pair) obj2;
        return CheckPaymentState.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean checkPaymentResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure. invoke passes Unit, so that path does not
        // throw here.
        kotlin.ResultKt.throwOnFailure(obj);
        OrderDetailIntent.OnNewOrdersArgs onNewOrdersArgs = (OrderDetailIntent.OnNewOrdersArgs) this.newOrdersEvent.getFirst();
        OrderDetailViewState orderDetailViewState = (OrderDetailViewState) this.newOrdersEvent.getSecond();
        OrderArgs orderInput = ((OrderDetailIntent.OnViewInitialized) this.viewInitializedEvent.getFirst()).getOrderInput();
        // The payment result is checked only when requested and not yet checked in the current state
        if (!onNewOrdersArgs.getCheckPaymentResult() || orderDetailViewState.paymentResultChecked) {
            // For example, a requested check on a state already marked checked gives false. A
            // requested check on an unchecked state gives true.
            checkPaymentResult = false;
        } else {
            checkPaymentResult = true;
        }
        // Combines the order input from the initialization event with the computed flag. The third
        // argument is passed as null.
        return new OrderLoadParams(orderInput, checkPaymentResult, null);
    }

    public CheckPaymentState(int i, Continuation continuation) {
        super(i, continuation);
    }
}
