package cz.pridador.base.lib.oblavel.viewmodel.cancellation;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Takes state and intent event, ignores the state, and yields the form from the cancellation
 * view's initialization intent.
 */
public final class CancellationFormCoroutine extends i_2 implements g_2 {
    public j_2 intentEvent;

    public CancellationFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        j_2 currentState = (j_2) state;
        j_2 intentEvent = (j_2) event;
        c_2 continuation = (c_2) completion;
        CancellationFormCoroutine cancellationFormCoroutine = new CancellationFormCoroutine(3, continuation);
        cancellationFormCoroutine.intentEvent = intentEvent;
        return cancellationFormCoroutine.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        j_2 intentEvent = this.intentEvent;
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0($result);
        // Any other intent type in the event's first component throws a ClassCastException here.
        return ((OblaVelCancellationIntent.OnViewInitialized) intentEvent.a).getForm();
    }

    public CancellationFormCoroutine(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
