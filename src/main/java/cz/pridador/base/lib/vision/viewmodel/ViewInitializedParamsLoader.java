package cz.pridador.base.lib.vision.viewmodel;

import be1.i_2;

import hh.u1_2;

import ke1.g_2;

import ud1.j_2;
import ud1.z_2;

import zd1.c_2;

/**
 * Same behaviour as ViewInitializedParamsAction: returns the parameters from the second event.
 */
public final class ViewInitializedParamsLoader extends i_2 implements g_2 {
    public j_2 intentEvent;

    public ViewInitializedParamsLoader() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j_2 otherEvent = (j_2) obj;
        j_2 intentEvent = (j_2) obj2;
        c_2 continuation = (c_2) obj3;
        ViewInitializedParamsLoader viewInitializedParamsLoader = new ViewInitializedParamsLoader(3, continuation);
        viewInitializedParamsLoader.intentEvent = intentEvent;
        return viewInitializedParamsLoader.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2 intentEvent = this.intentEvent;
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        u1_2.g0(obj);
        // The payload must be VisionIntent.OnViewInitialized or the cast throws.
        return ((VisionIntent.OnViewInitialized) intentEvent.a).getParams();
    }

    public ViewInitializedParamsLoader(int arity, c_2 continuation) {
        super(arity, continuation);
    }
}
