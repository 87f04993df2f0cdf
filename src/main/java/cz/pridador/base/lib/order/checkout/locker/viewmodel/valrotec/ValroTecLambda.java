/*
 * Three-argument suspend lambda that stores a view-state pair and an intent pair on a fresh
 * instance bound to the continuation and runs its body at once. Neither invoke nor invokeSuspend
 * returns a value.
 */
package cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class ValroTecLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair viewState;
    public Pair intentFlow;

    public ValroTecLambda() {
        super(3, null);
    }

    public ValroTecLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentFlow, Object continuation) {
        ValroTecLambda lambda = new ValroTecLambda(3, (Continuation)continuation);
        lambda.viewState = (Pair)viewState;
        lambda.intentFlow = (Pair)intentFlow;
        lambda.invokeSuspend(Unit.INSTANCE);
        // throw null raises NullPointerException, so even if invokeSuspend returned, invoke would
        // still end in an exception.
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Both paths end in an exception; no result is produced
        if (this.viewState.getFirst() == null) {
            ValroTecIntent.OnViewInitialized onViewInitialized = (ValroTecIntent.OnViewInitialized)this.intentFlow.getFirst();
            throw null;
        }
        // A non-null first element of the view-state pair leads straight to this
        // ClassCastException.
        throw new ClassCastException();
    }
}
