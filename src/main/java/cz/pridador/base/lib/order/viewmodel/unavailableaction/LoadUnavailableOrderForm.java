/*
 * Returns the form carried by the unavailable-order-action view-initialised intent, taken from the
 * first element of the Pair given as invoke's second argument. invoke builds a new instance per
 * call, bound to the supplied continuation, so each call runs the body once with its own intent
 * field.
 */
package cz.pridador.base.lib.order.viewmodel.unavailableaction;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadUnavailableOrderForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public LoadUnavailableOrderForm() {
        super(3, null);
    }

    public LoadUnavailableOrderForm(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        LoadUnavailableOrderForm loadUnavailableOrderForm = new LoadUnavailableOrderForm(3, (Continuation) continuation);
        loadUnavailableOrderForm.intent = (Pair) intentEvent2;
        return loadUnavailableOrderForm.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Whatever getForm returns is passed through unchanged. Any other intent type in the pair
        // throws a ClassCastException.
        return ((UnavailableOrderActionIntent.OnViewInitialized) this.intent.getFirst()).getForm();
    }
}
