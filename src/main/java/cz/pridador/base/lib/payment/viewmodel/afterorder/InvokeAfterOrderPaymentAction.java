/*
 * Runs the after-order payment action with the current view state and the ids from the view-loaded
 * intent. invoke passes the action held by this instance into a new instance for the given
 * continuation. It stores the first argument as the state-carrying pair and the second as the
 * initial-intent pair, then runs the body.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import afterorder.AfterOrderPaymentViewState;

import usecase.AfterOrderPaymentAction;

public final class InvokeAfterOrderPaymentAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;
    public Pair initialIntent;
    public final AfterOrderPaymentAction action;

    public InvokeAfterOrderPaymentAction(AfterOrderPaymentAction action, Continuation completion) {
        super(3, completion);
        this.action = action;
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        InvokeAfterOrderPaymentAction invokeAfterOrderPaymentAction = new InvokeAfterOrderPaymentAction(this.action, (Continuation) continuation);
        invokeAfterOrderPaymentAction.intent = (Pair) intentEvent;
        invokeAfterOrderPaymentAction.initialIntent = (Pair) intentEvent2;
        return invokeAfterOrderPaymentAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The view state comes from the second element of the first pair, while the ids come from
        // the first element of the second pair.
        AfterOrderPaymentViewState afterOrderPaymentViewState = (AfterOrderPaymentViewState) this.intent.getSecond();
        AfterOrderPaymentIntent.OnViewLoaded onViewLoaded = (AfterOrderPaymentIntent.OnViewLoaded) this.initialIntent.getFirst();
        // The action's return value is returned unchanged as this lambda's result.
        return this.action.invoke(afterOrderPaymentViewState, onViewLoaded.getParams().getOrderId(), onViewLoaded.getParams().getInvoiceId());
    }
}
