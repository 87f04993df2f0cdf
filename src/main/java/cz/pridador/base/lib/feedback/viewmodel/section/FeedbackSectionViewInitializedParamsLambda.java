/*
 * Three-argument suspend lambda that returns the params of a view-initialized intent. invoke
 * builds a fresh instance on the supplied continuation, keeps only the intent pair, and runs the
 * body straight away. The view-state argument is ignored.
 */
package cz.pridador.base.lib.feedback.viewmodel.section;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class FeedbackSectionViewInitializedParamsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair intent;

    public FeedbackSectionViewInitializedParamsLambda() {
        super(3, null);
    }

    public FeedbackSectionViewInitializedParamsLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentState, Object continuation) {
        FeedbackSectionViewInitializedParamsLambda lambda = new FeedbackSectionViewInitializedParamsLambda(3, (Continuation)continuation);
        // Only the second argument is stored; the first is dropped.
        lambda.intent = (Pair)intentState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The pair's first element is cast to the view-initialized intent; any other intent type
        // raises ClassCastException. Nothing here suspends.
        return ((FeedbackSectionIntent.OnViewInitialized)this.intent.getFirst()).getParams();
    }
}
