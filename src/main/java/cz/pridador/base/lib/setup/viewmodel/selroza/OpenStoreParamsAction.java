/*
 * Three-argument suspend function that picks the open-app parameters out of the intent carried in
 * its second argument, a Pair whose first element is the intent. Only the second argument feeds
 * the result; the first is just cast to Pair. invoke copies that Pair onto a new instance bound to
 * the given continuation and runs it at once.
 */
package cz.pridador.base.lib.setup.viewmodel.selroza;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class OpenStoreParamsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentEvent;

    /**
     * This form has no continuation; OpenStoreViewModel passes such an instance to
     * ErrorHandlerHolder.combine, and each call to invoke then makes its own instance.
     */
    public OpenStoreParamsAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair otherEvent = (Pair) obj;
        Pair intentEvent = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        OpenStoreParamsAction openStoreParamsAction = new OpenStoreParamsAction(3, continuation);
        openStoreParamsAction.intentEvent = intentEvent;
        return openStoreParamsAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Throws ClassCastException unless the payload is SelroZaIntent.OnViewInitialized,
        // so it must only be wired to that intent.
        return ((SelroZaIntent.OnViewInitialized) intentEvent.getFirst()).getOpenAppParams();
    }

    public OpenStoreParamsAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
