package cz.pridador.base.lib.setup.viewmodel.selroza;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Arity-3 step that pulls the app-open parameters out of the second event it receives; the first
 * event is not read.
 */
public final class OpenStoreParamsAction extends i_2 implements g_2 {
    public j_2 intentEvent;

    public OpenStoreParamsAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 otherEvent = (j_2) obj;
        j_2 intentEvent = (j_2) obj2;
        c_2 continuation = (c_2) obj3;
        OpenStoreParamsAction openStoreParamsAction = new OpenStoreParamsAction(3, continuation);
        openStoreParamsAction.intentEvent = intentEvent;
        return openStoreParamsAction.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2 intentEvent = this.intentEvent;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(obj);
        // Throws ClassCastException unless the payload is SelroZaIntent.OnViewInitialized,
        // so it must only be wired to that intent.
        return ((SelroZaIntent.OnViewInitialized) intentEvent.a).getOpenAppParams();
    }

    public OpenStoreParamsAction(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
