package cz.pridador.base.lib.oblavel.viewmodel.activationwaiting;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Three-argument block that ignores the current state and returns the form carried by the intent
 * event.
 */
public final class ActivationWaitingFormCoroutine extends i_2 implements g_2 {
    public j_2 intentEvent;

    public ActivationWaitingFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        j_2 currentState = (j_2) state;
        j_2 intentEvent = (j_2) event;
        c_2 continuation = (c_2) completion;
        // A new instance per call keeps the event field from being shared between concurrent
        // invocations.
        ActivationWaitingFormCoroutine activationWaitingFormCoroutine = new ActivationWaitingFormCoroutine(3, continuation);
        activationWaitingFormCoroutine.intentEvent = intentEvent;
        return activationWaitingFormCoroutine.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        j_2 intentEvent = this.intentEvent;
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0($result);
        // Precondition: the event's first component must be an OnViewInitialized intent, otherwise
        // the cast throws.
        return ((OblaVelActivationWaitingIntent.OnViewInitialized) intentEvent.a).getForm();
    }

    public ActivationWaitingFormCoroutine(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
