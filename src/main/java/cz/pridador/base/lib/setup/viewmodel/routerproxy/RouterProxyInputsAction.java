package cz.pridador.base.lib.setup.viewmodel.routerproxy;

import be1.i_2;

import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Arity-3 step that passes the RouterProxyInputs through unchanged; the second event only triggers
 * the call.
 */
public final class RouterProxyInputsAction extends i_2 implements g_2 {
    public RouterProxyInputs inputs;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RouterProxyInputs routerProxyInputs = (RouterProxyInputs) obj;
        j_2 intentEvent = (j_2) obj2;
        c_2 continuation = (c_2) obj3;
        // A fresh instance per call keeps inputs from leaking between concurrent invocations.
        RouterProxyInputsAction routerProxyInputsAction = new RouterProxyInputsAction(3, continuation);
        routerProxyInputsAction.inputs = routerProxyInputs;
        return routerProxyInputsAction.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RouterProxyInputs routerProxyInputs = this.inputs;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before the inputs are returned.
        u1_2.g0(obj);
        return routerProxyInputs;
    }

    public RouterProxyInputsAction(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
