/*
 * Suspend lambda that turns an unreviewed search-term change into a Triple of form, current list
 * view state and the change intent. The first pair argument supplies the intent and the state. The
 * second supplies the OnViewInitialized intent whose form is taken, and the other half of that
 * second pair is not used. Nothing here suspends, so the result is returned directly.
 */
package cz.pridador.base.lib.detail.review.viewmodel.myreview;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import app.flow18.MyReviewListViewState;

public final class MyReviewUnreviewedSearchFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair first;
    public Pair second;

    public MyReviewUnreviewedSearchFunction() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each call gets its own instance, so the stored pairs are never shared between calls.
        MyReviewUnreviewedSearchFunction function = new MyReviewUnreviewedSearchFunction(3, (Continuation) p3);
        function.first = (Pair) p1;
        function.second = (Pair) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentAndState = this.first;
        Pair initialization = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Casts fail with ClassCastException if the first pair holds a different intent type.
        MyReviewListIntent.OnUnreviewedSearchTermChanged intent = (MyReviewListIntent.OnUnreviewedSearchTermChanged) intentAndState.getFirst();
        MyReviewListViewState state = (MyReviewListViewState) intentAndState.getSecond();
        MyReviewListIntent.OnViewInitialized initialized = (MyReviewListIntent.OnViewInitialized) initialization.getFirst();
        return new Triple(initialized.getForm(), state, intent);
    }

    public MyReviewUnreviewedSearchFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
