/*
 * Acts as a three-argument suspending function that hands back its second argument as a Form and
 * ignores the first. Each invoke call builds a fresh instance tied to the continuation passed
 * third, stores the form in it and runs invokeSuspend at once, so the result comes back without
 * suspending.
 */
package cz.pridador.base.lib.box2box.viewmodel.summary;

import cz.pridador.base.utils.form.model.data.Form;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Passes the second argument (the form) through unchanged.
public final class FormSupplier extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance. A null form passes the cast and is returned as null.
     */
    public Form form;

    public FormSupplier() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // A new instance per call keeps one call's form from overwriting another's.
        FormSupplier formSupplier = new FormSupplier(3, (Continuation) p3);
        formSupplier.form = (Form) p2;
        return formSupplier.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Form access$form$p = this.form;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        return access$form$p;
    }

    public FormSupplier(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
