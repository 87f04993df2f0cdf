/*
 * Acts as a three-argument suspend lambda that ignores its first argument and returns the Form
 * given second, never suspending. Each invoke builds a fresh instance holding the form and runs
 * invokeSuspend at once.
 */
package cz.pridador.base.lib.account.viewmodel.news;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FormProviderCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Form form;

    public FormProviderCoroutine() {
        super(3, null);
    }

    public FormProviderCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Form form = (Form) obj2;
        Continuation continuation = (Continuation) obj3;
        FormProviderCoroutine formProviderCoroutine = new FormProviderCoroutine(3, continuation);
        formProviderCoroutine.form = form;
        return formProviderCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Form form = this.form;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj is a failed Result; invoke always passes Unit, so that path goes
        // straight to returning the form.
        kotlin.ResultKt.throwOnFailure(obj);
        return form;
    }
}
