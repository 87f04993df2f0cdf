/*
 * Returns the params held by the remove-product view-initialised intent, found as the first
 * element of the second argument, and ignores the first argument. It behaves the same as
 * LoadRemoveProductParams. Each invoke call makes a separate instance, so the intent field is
 * never shared between calls.
 */
package cz.pridador.base.lib.order.viewmodel.removeproduct;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadRemoveProductParamsOnInit extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public LoadRemoveProductParamsOnInit() {
        super(3, null);
    }

    public LoadRemoveProductParamsOnInit(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        LoadRemoveProductParamsOnInit loadRemoveProductParamsOnInit = new LoadRemoveProductParamsOnInit(3, (Continuation) continuation);
        loadRemoveProductParamsOnInit.intent = (Pair) intentEvent2;
        return loadRemoveProductParamsOnInit.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this check does not throw, and the body then completes without
        // suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((OrderRemoveProductIntent.OnViewInitialized) this.intent.getFirst()).getParams();
    }
}
