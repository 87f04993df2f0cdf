/*
 * Three-argument suspend lambda that reads the params out of an intent pair. invoke creates a
 * fresh instance bound to the given continuation, stores only the second argument, and runs the
 * body at once. The first argument is never read.
 */
package cz.pridador.base.lib.feedback.viewmodel.section;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class FeedbackSectionShowFormParamsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public FeedbackSectionShowFormParamsLambda() {
        super(3, null);
    }

    public FeedbackSectionShowFormParamsLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentState, Object continuation) {
        // A new instance for each call keeps each call's stored pair separate, so the no-argument
        // instance can be invoked repeatedly.
        FeedbackSectionShowFormParamsLambda lambda = new FeedbackSectionShowFormParamsLambda(3, (Continuation)continuation);
        lambda.intent = (Pair)intentState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Throws ClassCastException if the pair's first element is not the show-form intent. The
        // body never suspends and returns the params directly.
        return ((FeedbackSectionIntent.OnShowForm)this.intent.getFirst()).getParams();
    }
}
