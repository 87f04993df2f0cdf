/*
 * Extracts the form from an OnViewInitialized intent, packaged as a three-argument suspend
 * function whose first argument is cast to Pair but unused. invoke creates a new instance bound to
 * the given continuation and hands it the event pair. It then runs invokeSuspend synchronously, so
 * the result is the form itself rather than a suspension marker.
 */
package cz.pridador.base.lib.oblavel.viewmodel.cancellation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class CancellationFormCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentEvent;

    public CancellationFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        Pair currentState = (Pair) state;
        Pair intentEvent = (Pair) event;
        Continuation continuation = (Continuation) completion;
        CancellationFormCoroutine cancellationFormCoroutine = new CancellationFormCoroutine(3, continuation);
        // Storing the pair on a fresh instance keeps each call's event apart from any other
        // call's.
        cancellationFormCoroutine.intentEvent = intentEvent;
        return cancellationFormCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in $result is rethrown before the intent is read.
        kotlin.ResultKt.throwOnFailure($result);
        // The pair's first element must be an OblaVelCancellationIntent.OnViewInitialized,
        // otherwise ClassCastException is thrown; a null pair gives NullPointerException.
        return ((OblaVelCancellationIntent.OnViewInitialized) intentEvent.getFirst()).getForm();
    }

    public CancellationFormCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
