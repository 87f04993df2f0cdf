/*
 * Three-argument suspend lambda that returns the form carried by a view-initialized inbox intent.
 * invoke creates a new instance on the given continuation, keeps just the second argument as the
 * intent pair, and runs the body without suspending.
 */
package cz.pridador.base.lib.inbox.viewmodel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class InboxFormLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public InboxFormLambda() {
        super(3, null);
    }

    public InboxFormLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentState, Object continuation) {
        InboxFormLambda lambda = new InboxFormLambda(3, (Continuation)continuation);
        lambda.intent = (Pair)intentState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Raises ClassCastException if the pair's first element is another intent type; the first
        // invoke argument plays no part.
        return ((InboxIntent.OnViewInitialized)this.intent.getFirst()).getForm();
    }
}
