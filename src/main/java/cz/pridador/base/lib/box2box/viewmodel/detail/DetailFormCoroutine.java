/*
 * Passes a Form through unchanged, packaged as a three-argument suspend function. The first
 * argument is cast to Pair and ignored, and the second argument becomes the result. invoke binds a
 * fresh instance to the given continuation, stores the form on it and calls invokeSuspend
 * directly, so nothing suspends.
 */
package cz.pridador.base.lib.box2box.viewmodel.detail;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

public final class DetailFormCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Form form;

    public DetailFormCoroutine() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object value, Object completion) {
        Pair currentState = (Pair) state;
        // If the second argument is not a Form, this cast throws ClassCastException; a null passes
        // the cast and is returned as null.
        Form form = (Form) value;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        DetailFormCoroutine detailFormCoroutine = new DetailFormCoroutine(3, continuation);
        detailFormCoroutine.form = form;
        return detailFormCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Form form = this.form;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in $result is rethrown before the form is returned.
        kotlin.ResultKt.throwOnFailure($result);
        return form;
    }

    public DetailFormCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }
}
