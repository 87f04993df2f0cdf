/*
 * Three-argument suspend function returning the params of the VisionIntent.OnViewInitialized held
 * as the first element of its second argument, a Pair. Its body matches
 * ViewInitializedParamsAction, so both yield the same value for the same input.
 */
package cz.pridador.base.lib.vision.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ViewInitializedParamsLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled by invoke on the per-call instance and read once by invokeSuspend; it stays null on
     * the instance made with the no-argument constructor.
     */
    public Pair intentEvent;

    public ViewInitializedParamsLoader() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair otherEvent = (Pair) obj;
        Pair intentEvent = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        ViewInitializedParamsLoader viewInitializedParamsLoader = new ViewInitializedParamsLoader(3, continuation);
        viewInitializedParamsLoader.intentEvent = intentEvent;
        return viewInitializedParamsLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Only a failed Result throws here; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((VisionIntent.OnViewInitialized) intentEvent.getFirst()).getParams();
    }

    public ViewInitializedParamsLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
