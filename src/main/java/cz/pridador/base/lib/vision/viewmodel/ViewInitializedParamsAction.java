/*
 * Three-argument suspend function that reads the params from a view-initialized intent. Its second
 * argument is a Pair whose first element must be a VisionIntent.OnViewInitialized; the first
 * argument is cast to Pair but does not affect the result.
 */
package cz.pridador.base.lib.vision.viewmodel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ViewInitializedParamsAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intentEvent;

    public ViewInitializedParamsAction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair otherEvent = (Pair) obj;
        Pair intentEvent = (Pair) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each run's Pair and continuation apart from the shared
        // instance built with the no-argument constructor.
        ViewInitializedParamsAction viewInitializedParamsAction = new ViewInitializedParamsAction(3, continuation);
        viewInitializedParamsAction.intentEvent = intentEvent;
        return viewInitializedParamsAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair intentEvent = this.intentEvent;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return ((VisionIntent.OnViewInitialized) intentEvent.getFirst()).getParams();
    }

    public ViewInitializedParamsAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
