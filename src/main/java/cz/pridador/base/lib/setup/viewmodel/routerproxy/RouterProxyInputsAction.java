/*
 * Three-argument suspend function that returns its first argument, a RouterProxyInputs, unchanged
 * as the result, while the second argument is only cast to Pair. invoke stores the inputs on a
 * fresh instance created with the caller's continuation, then runs that instance's body
 * immediately.
 */
package cz.pridador.base.lib.setup.viewmodel.routerproxy;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class RouterProxyInputsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke before invokeSuspend reads it; an instance made only through the constructor
     * holds null here.
     */
    public RouterProxyInputs inputs;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RouterProxyInputs routerProxyInputs = (RouterProxyInputs) obj;
        Pair intentEvent = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        RouterProxyInputsAction routerProxyInputsAction = new RouterProxyInputsAction(3, continuation);
        routerProxyInputsAction.inputs = routerProxyInputs;
        return routerProxyInputsAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RouterProxyInputs routerProxyInputs = this.inputs;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return routerProxyInputs;
    }

    /**
     * Arity 3 covers the two values plus the continuation.
     */
    public RouterProxyInputsAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
