package cz.pridador.base.lib.box2box.viewmodel.detail;

import be1.i_2;

import cz.pridador.base.utils.form.model.data.Form;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

/**
 * Same pass-through as the primary form block: the state is ignored and the received form is
 * returned as is.
 */
public final class DetailFormFallbackCoroutine extends i_2 implements g_2 {
    public Form form;

    public DetailFormFallbackCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object value, Object completion) {
        j_2 currentState = (j_2) state;
        Form form = (Form) value;
        zd1.c_2 continuation = (zd1.c_2) completion;
        // Each call stores the form on its own instance before running the body.
        DetailFormFallbackCoroutine detailFormFallbackCoroutine = new DetailFormFallbackCoroutine(3, continuation);
        detailFormFallbackCoroutine.form = form;
        return detailFormFallbackCoroutine.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Form form = this.form;
        ae1.a_2 coroutineSuspended = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0($result);
        return form;
    }

    public DetailFormFallbackCoroutine(int arity, zd1.c_2 continuation) {
        super(arity, continuation);
    }
}
