/*
 * Returns the Form given as its second argument, unchanged, from a three-argument suspend function
 * whose first argument is cast to Pair and then ignored. It behaves line for line like
 * DetailFormCoroutine: invoke makes a new instance holding the form and the caller's continuation,
 * then runs invokeSuspend synchronously.
 */
package cz.pridador.base.lib.box2box.viewmodel.detail;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

public final class DetailFormFallbackCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Form form;

    public DetailFormFallbackCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object value, Object completion) {
        Pair currentState = (Pair) state;
        Form form = (Form) value;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // A fresh instance per call keeps the mutable form field private to that call.
        DetailFormFallbackCoroutine detailFormFallbackCoroutine = new DetailFormFallbackCoroutine(3, continuation);
        detailFormFallbackCoroutine.form = form;
        return detailFormFallbackCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Form form = this.form;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in $result, so the form is returned only for a successful
        // resume.
        kotlin.ResultKt.throwOnFailure($result);
        return form;
    }

    public DetailFormFallbackCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
