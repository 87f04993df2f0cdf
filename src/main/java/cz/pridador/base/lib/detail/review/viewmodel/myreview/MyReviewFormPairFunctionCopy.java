/*
 * Suspend lambda taking two pairs and returning Pair(form, state). From the first pair it keeps
 * the view state in second place, and from the second pair the form of the OnViewInitialized
 * intent in first place. Each invoke call works on its own new instance, so separate calls never
 * share the first and second fields.
 */
package cz.pridador.base.lib.detail.review.viewmodel.myreview;

import cz.pridador.base.utils.form.model.data.Form;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import app.flow18.MyReviewListViewState;

public final class MyReviewFormPairFunctionCopy extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair first;
    public Pair second;

    public MyReviewFormPairFunctionCopy() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        MyReviewFormPairFunctionCopy function = new MyReviewFormPairFunctionCopy(3, (Continuation) p3);
        function.first = (Pair) p1;
        function.second = (Pair) p2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Pair intentAndState = this.first;
        Pair initialization = this.second;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; the Unit passed by invoke lets the body
        // continue.
        kotlin.ResultKt.throwOnFailure($result);
        MyReviewListViewState state = (MyReviewListViewState) intentAndState.getSecond();
        // The form comes only from the initialization pair; that pair's second element is ignored.
        Form form = ((MyReviewListIntent.OnViewInitialized) initialization.getFirst()).getForm();
        return new Pair(form, state);
    }

    public MyReviewFormPairFunctionCopy(int arity, Continuation completion) {
        super(arity, completion);
    }
}
