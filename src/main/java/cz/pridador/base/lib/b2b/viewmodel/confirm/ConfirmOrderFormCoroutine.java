/*
 * Pulls the form out of an OnViewInitialized intent, packaged as a three-argument suspend function
 * whose first argument is cast to Pair but not used. invoke builds a fresh instance bound to the
 * caller's continuation and stores the event pair on it. It then runs invokeSuspend straight away,
 * so the form comes back directly without suspending.
 */
package cz.pridador.base.lib.b2b.viewmodel.confirm;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ConfirmOrderFormCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentEvent;

    /**
     * This instance has no continuation; its invoke method is the entry point that creates bound
     * copies.
     */
    public ConfirmOrderFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        Pair currentState = (Pair) state;
        Pair intentEvent = (Pair) event;
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps intentEvent, which is mutable instance state, separate for
        // each invocation.
        ConfirmOrderFormCoroutine confirmOrderFormCoroutine = new ConfirmOrderFormCoroutine(3, continuation);
        confirmOrderFormCoroutine.intentEvent = intentEvent;
        return confirmOrderFormCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in $result before reading the event.
        kotlin.ResultKt.throwOnFailure($result);
        // The pair's first element must be a B2bConfirmOrderIntent.OnViewInitialized, otherwise
        // the cast throws ClassCastException; a null pair throws NullPointerException.
        return ((B2bConfirmOrderIntent.OnViewInitialized) intentEvent.getFirst()).getForm();
    }

    public ConfirmOrderFormCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
