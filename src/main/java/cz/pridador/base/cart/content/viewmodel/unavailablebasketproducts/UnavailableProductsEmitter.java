/*
 * Delivers EmptyResult.INSTANCE to the CollectorScope carried in a Pair, as a two-argument suspend
 * lambda that returns Unit. invoke builds a fresh copy through create, stores the Pair in that
 * copy's value field, and runs invokeSuspend on the copy, so each call works on its own instance.
 */
package cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import app.marker3.CollectorScope;
import app.marker3.EmptyResult;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UnavailableProductsEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to Pair, so any other value fails there with
     * ClassCastException.
     */
    public Object value;

    public UnavailableProductsEmitter() {
        super(2, null);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        UnavailableProductsEmitter copy = new UnavailableProductsEmitter(2, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Pair and the second a Continuation, or these casts throw
        // before anything is delivered.
        UnavailableProductsEmitter copy = (UnavailableProductsEmitter) create((Pair) first, (Continuation) second);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped; invoke always hands back Unit.
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair intentEvent = (Pair) value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit as result, so on that path throwOnFailure never throws.
        kotlin.ResultKt.throwOnFailure(result);
        // Sends an empty result to the collector paired with the intent.
        ((CollectorScope) intentEvent.getSecond()).deliver(EmptyResult.INSTANCE);
        return Unit.INSTANCE;
    }

    public UnavailableProductsEmitter(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
