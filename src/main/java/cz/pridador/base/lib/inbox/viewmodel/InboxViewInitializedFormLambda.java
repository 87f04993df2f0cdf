/*
 * Suspend lambda taking three arguments that extracts the form from a view-initialized inbox
 * intent. Each invoke builds its own instance on the caller's continuation, stores only the intent
 * pair, and evaluates the body immediately.
 */
package cz.pridador.base.lib.inbox.viewmodel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class InboxViewInitializedFormLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public InboxViewInitializedFormLambda() {
        super(3, null);
    }

    public InboxViewInitializedFormLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentState, Object continuation) {
        InboxViewInitializedFormLambda lambda = new InboxViewInitializedFormLambda(3, (Continuation)continuation);
        lambda.intent = (Pair)intentState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The first element of the pair must be the view-initialized intent, or the cast throws
        // ClassCastException. The body returns without suspending.
        return ((InboxIntent.OnViewInitialized)this.intent.getFirst()).getForm();
    }
}
