package cz.pridador.base.cart.content.viewmodel.fastcheckout;

import be1.SuspendLambda;

import ae1.CoroutineSingletons;

import hh.u1_2;

import ke1.Function3;

import ud1.j_2;
import ud1.Unit;

import zd1.Continuation;

/**
 * Pulls the checkout params out of the view-initialized intent; the first argument is ignored.
 */
public final class GetFastCheckoutParamsFunction extends SuspendLambda implements Function3 {
    public j_2 input;

    public GetFastCheckoutParamsFunction() {
        super(3, null);
    }

    public GetFastCheckoutParamsFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object trigger, Object event, Object continuation) {
        GetFastCheckoutParamsFunction getFastCheckoutParamsFunction = new GetFastCheckoutParamsFunction(3, (Continuation) continuation);
        // Only the event is stored; the trigger argument plays no part in the result.
        getFastCheckoutParamsFunction.input = (j_2) event;
        return getFastCheckoutParamsFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u1_2.g0(result);
        j_2 intentEvent = this.input;
        // The wrapped intent must be OnViewInitialized, or the cast throws.
        return ((FastCheckoutIntent.OnViewInitialized) intentEvent.a).getParams();
    }
}
