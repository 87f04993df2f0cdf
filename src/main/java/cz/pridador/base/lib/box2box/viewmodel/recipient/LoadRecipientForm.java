/*
 * A three-argument suspend function that discards its first argument and returns its second as a
 * Form. invoke copies the value into a fresh instance bound to the supplied continuation and runs
 * its body immediately, so the no-argument instance keeps no per-call data.
 */
package cz.pridador.base.lib.box2box.viewmodel.recipient;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class LoadRecipientForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public Form form;


    public LoadRecipientForm() {
        super(3, (Continuation) null);
    }

    @Override
    public final Object invoke(Object event, Object value, Object completion) {
        LoadRecipientForm loader = new LoadRecipientForm(3, (Continuation) completion);
        // If the value is not a Form this cast throws ClassCastException; a null value is returned
        // as null.
        loader.form = (Form) value;
        return loader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return this.form;
    }

    public LoadRecipientForm(int arity, Continuation completion) {
        super(arity, completion);
    }
}
