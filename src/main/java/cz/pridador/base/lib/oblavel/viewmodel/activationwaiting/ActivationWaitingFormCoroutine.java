/*
 * Pulls the form out of an OnViewInitialized intent, packaged as a three-argument suspend function
 * whose first argument is cast to Pair and then ignored. invoke makes a fresh instance tied to the
 * caller's continuation and stores the event pair on it. It then calls invokeSuspend at once, so
 * the form is returned without suspending.
 */
package cz.pridador.base.lib.oblavel.viewmodel.activationwaiting;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ActivationWaitingFormCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentEvent;

    /**
     * This instance has no continuation; it serves only as the entry point whose invoke creates
     * bound copies.
     */
    public ActivationWaitingFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        Pair currentState = (Pair) state;
        Pair intentEvent = (Pair) event;
        Continuation continuation = (Continuation) completion;
        // Because intentEvent is mutable instance state, each call gets its own instance instead
        // of writing to this one.
        ActivationWaitingFormCoroutine activationWaitingFormCoroutine = new ActivationWaitingFormCoroutine(3, continuation);
        activationWaitingFormCoroutine.intentEvent = intentEvent;
        return activationWaitingFormCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // The pair's first element must be an OblaVelActivationWaitingIntent.OnViewInitialized, or
        // the cast throws ClassCastException; a null pair throws NullPointerException.
        return ((OblaVelActivationWaitingIntent.OnViewInitialized) intentEvent.getFirst()).getForm();
    }

    public ActivationWaitingFormCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
