/*
 * Extracts the parameters of the remove-product screen. invoke creates a new instance for the
 * given continuation, keeps only its second argument as a Pair and runs the body right away. The
 * body reads the pair's first element as the view-initialised intent and returns its params.
 */
package cz.pridador.base.lib.order.viewmodel.removeproduct;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadRemoveProductParams extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public LoadRemoveProductParams() {
        super(3, null);
    }

    public LoadRemoveProductParams(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object intentEvent, Object intentEvent2, Object continuation) {
        LoadRemoveProductParams loadRemoveProductParams = new LoadRemoveProductParams(3, (Continuation) continuation);
        loadRemoveProductParams.intent = (Pair) intentEvent2;
        return loadRemoveProductParams.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The pair's second element is never read, and a first element of any other intent type
        // throws a ClassCastException.
        return ((OrderRemoveProductIntent.OnViewInitialized) this.intent.getFirst()).getParams();
    }
}
