package cz.pridador.base.lib.b2b.viewmodel.confirm;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Ignores the state and returns the form held by the confirm order initialization intent.
 */
public final class ConfirmOrderFormCoroutine extends i_2 implements g_2 {
    public j_2 intentEvent;

    public ConfirmOrderFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object event, Object completion) {
        j_2 currentState = (j_2) state;
        j_2 intentEvent = (j_2) event;
        c_2 continuation = (c_2) completion;
        // Fresh instance per call, so the event field is not shared across calls.
        ConfirmOrderFormCoroutine confirmOrderFormCoroutine = new ConfirmOrderFormCoroutine(3, continuation);
        confirmOrderFormCoroutine.intentEvent = intentEvent;
        return confirmOrderFormCoroutine.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        j_2 intentEvent = this.intentEvent;
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0($result);
        // The event's first component must be an OnViewInitialized intent for this screen, or the
        // cast throws.
        return ((B2bConfirmOrderIntent.OnViewInitialized) intentEvent.a).getForm();
    }

    public ConfirmOrderFormCoroutine(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
