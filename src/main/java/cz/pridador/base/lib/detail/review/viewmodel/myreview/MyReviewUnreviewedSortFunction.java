/*
 * Suspend lambda that combines an unreviewed sort change with the latest list view state and the
 * initialization form, returning Triple(form, state, sort intent). The first pair supplies the
 * sort intent and the state. Only the first element of the second pair, an OnViewInitialized
 * intent, is read. invoke runs the body in a new instance without suspending.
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

public final class MyReviewUnreviewedSortFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair first;
    public Pair second;

    public MyReviewUnreviewedSortFunction() {
        // Arity 3 is the two pair arguments plus the trailing continuation.
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MyReviewUnreviewedSortFunction function = new MyReviewUnreviewedSortFunction(3, (Continuation) p3);
        function.first = (Pair) p1;
        function.second = (Pair) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentAndState = this.first;
        Pair initialization = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result; the Unit passed by invoke lets the body run on.
        kotlin.ResultKt.throwOnFailure($result);
        MyReviewListIntent.OnUnreviewedSortChanged intent = (MyReviewListIntent.OnUnreviewedSortChanged) intentAndState.getFirst();
        MyReviewListViewState state = (MyReviewListViewState) intentAndState.getSecond();
        MyReviewListIntent.OnViewInitialized initialized = (MyReviewListIntent.OnViewInitialized) initialization.getFirst();
        return new Triple(initialized.getForm(), state, intent);
    }

    public MyReviewUnreviewedSortFunction(int arity, Continuation completion) {
        super(arity, completion);
    }
}
