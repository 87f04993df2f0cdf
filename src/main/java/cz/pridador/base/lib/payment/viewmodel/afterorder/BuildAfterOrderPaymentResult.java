/*
 * Combines the chosen after-order payment method with the view-loaded intent into one Triple of
 * order id, invoice id and method. invoke creates a new instance per call, storing its first
 * argument as the method and its second as a Pair. The body reads the pair's first element as the
 * view-loaded intent and takes both ids from its params.
 */
package cz.pridador.base.lib.payment.viewmodel.afterorder;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BuildAfterOrderPaymentResult extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public AfterOrderPaymentMethod method;
    public Pair loadedIntent;

    public BuildAfterOrderPaymentResult() {
        super(3, null);
    }

    public BuildAfterOrderPaymentResult(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object afterOrderPaymentMethod, Object intentEvent, Object continuation) {
        BuildAfterOrderPaymentResult buildAfterOrderPaymentResult = new BuildAfterOrderPaymentResult(3, (Continuation) continuation);
        buildAfterOrderPaymentResult.method = (AfterOrderPaymentMethod) afterOrderPaymentMethod;
        buildAfterOrderPaymentResult.loadedIntent = (Pair) intentEvent;
        return buildAfterOrderPaymentResult.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AfterOrderPaymentMethod afterOrderPaymentMethod = this.method;
        AfterOrderPaymentIntent.OnViewLoaded onViewLoaded = (AfterOrderPaymentIntent.OnViewLoaded) this.loadedIntent.getFirst();
        // Consumers depend on the element order: first the order id, second the invoice id, third
        // the method. getParams is called twice, once for each id.
        return new Triple(onViewLoaded.getParams().getOrderId(), onViewLoaded.getParams().getInvoiceId(), afterOrderPaymentMethod);
    }
}
